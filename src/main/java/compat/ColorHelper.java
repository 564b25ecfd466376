package compat;

import android.content.Context;

/**
 * Reads colours from resources.
 */
public final class ColorHelper {

    /** The colour of the given resource in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
