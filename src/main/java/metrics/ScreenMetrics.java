package metrics;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's density and font scale, read once from the first context asked with. Both are
 * negative until then.
 */
public final class ScreenMetrics {

    public static float density = -1f;
    public static float scaledDensity = -1f;

    private ScreenMetrics() {
    }

    public static synchronized void init(Context context) {
        DisplayMetrics metrics = context != null
                ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }
}
