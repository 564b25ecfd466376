package app.config2;

import android.content.res.Resources;

/**
 * Converts configured sizes in dp to pixels of this screen.
 */
public final class UnitConverter {

    private UnitConverter() {
    }

    /** The whole number of pixels nearest to dp density-independent pixels. */
    public static int toPixels(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
