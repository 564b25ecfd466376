package app.ui5;

import android.view.View;

/**
 * Checks the modes of measure specs handed to onMeasure.
 */
public final class MeasureSpecUtils {

    /** Throws unless the mode is one of UNSPECIFIED, EXACTLY and AT_MOST. */
    public static void validateMode(int mode) {
        if (mode != View.MeasureSpec.UNSPECIFIED && mode != View.MeasureSpec.EXACTLY
                && mode != View.MeasureSpec.AT_MOST) {
            throw new IllegalArgumentException("Unknown measure mode: " + mode);
        }
    }
}
