// Stand-in for the BlinkID SDK's touch-intercepting layout: not the real library
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A layout that lets a listener see the touches before its children do.
 */
public class TouchInterceptRelativeLayout extends RelativeLayout {

    /** Told of the touches that reach the layout. */
    public interface a_2 {
    }

    public TouchInterceptRelativeLayout(Context context) {
        super(context);
    }
}
