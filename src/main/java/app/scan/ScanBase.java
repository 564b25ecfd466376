package app.scan;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import flow.ScanFlow;
import outcome.ScanOutcome;

/**
 * Base of the scan presenters: the host screen, the camera view and the main-thread handler that
 * the presenter schedules its steps on.
 */
public abstract class ScanBase {

    /** The screen that takes the final outcome. */
    public final ScanFlow.Host observer;

    /** The fragment that shows the scan. */
    public final Fragment fragment;

    /** The camera view; set once the view exists. */
    public RecognizerRunnerView runnerView;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final CameraGuard cameraGuard = new CameraGuard();

    public ScanBase(ScanFlow.Host host) {
        this.observer = host;
        this.fragment = host.getFragment();
    }

    /** The activity the scanning fragment is in. */
    public final androidx.fragment.app.d_2 getHostActivity() {
        return (androidx.fragment.app.d_2) fragment.getActivity();
    }

    /** Told of each outcome that the recognizers reach. */
    public abstract void onScanResult(ScanOutcome outcome);
}
