// Stand-in for the BlinkID SDK's camera view: not the real library
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.microblink.blinkid.entities.recognizers.a_2;

import recognition.RecognitionResult;
import scanning.ResultCallback;

/**
 * The view that shows the camera and runs the recognizers.
 */
public class RecognizerRunnerView extends FrameLayout {
    /** Whether the view's scanning is paused. */
    public static boolean s(RecognizerRunnerView view) {
        return view.w();
    }


    /** The camera settings of the view. */
    public static final class Settings {
        /** Whether high-resolution frames may be captured. */
        public boolean m;
    }

    /** Captures frames from the camera preview. */
    public final class Capture {
        /** Captures a high-resolution frame and hands it to the frame callback. */
        public void i() {
            Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(frame));
            if (w0 != null) {
                w0.scheduleUpdate(new RecognitionResult(frame, SystemClock.elapsedRealtime()));
            }
        }
    }

    public final Settings t = new Settings();

    public final Capture p = new Capture();

    /** Takes the high-resolution frames captured by {@link Capture#i}. */
    public ResultCallback w0;

    /** The recognizers the view runs. */
    public a_2 recognizers;

    /** The native recognizer the view drives, once one is attached. */
    public com.microblink.blinkid.recognition.NativeRecognizerWrapper P;

    private boolean paused = true;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** The orientation of the screen of the activity that hosts the view. */
    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Pauses the scanning. */
    public void C() {
        paused = true;
    }

    /** Resumes the scanning; the flag tells whether the recognizers start over. */
    public void E(boolean resetState) {
        paused = false;
    }

    /** Whether the scanning is paused. */
    public boolean w() {
        return paused;
    }

    /** Runs the given recognizers from now on. */
    public void D(a_2 bundle) {
        recognizers = bundle;
    }
}
