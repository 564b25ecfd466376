package app.badge;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/** The paints, paths and matrices that {@link BadgeView} draws with, made once on first draw. */
public final class PaintCache {
    public boolean initialized;
    public Paint textPaint;
    public Typeface typeface;
    public Paint basePaint;
    public Matrix baseMatrix;
    public Paint part1Paint;
    public Path part1Path;
    public Matrix part1Matrix;
    public Matrix canvasMatrix;
    /** The points mapped through the part matrix while drawing. */
    public static final float[] points = new float[2];
}
