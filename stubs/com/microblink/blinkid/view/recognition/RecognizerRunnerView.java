// Stand-in for the BlinkID SDK's camera view: not the real library
package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that shows the camera and runs the recognizers.
 */
public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }
}
