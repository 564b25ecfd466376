package compat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window settings that only newer Android versions have.
 */
public final class WindowParamsHelper {

    private WindowParamsHelper() {
    }

    /** Lets the window draw into a display cutout on the short edges, where the system has cutouts. */
    public static void apply(WindowManager.LayoutParams params) {
        if (params != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
