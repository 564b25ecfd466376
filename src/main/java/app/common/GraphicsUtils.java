package app.common;

import android.graphics.PathMeasure;

/** Shared drawing helpers. */
public final class GraphicsUtils {
    /** A path measure shared by the drawing code. */
    public static final PathMeasure pathMeasure = new PathMeasure();

    private GraphicsUtils() {
    }
}
