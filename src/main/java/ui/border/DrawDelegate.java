package ui.border;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.theme.BorderAttributes;

/**
 * Draws the border that a view's {@link BorderAttributes} describe onto the canvas it is given, inside
 * the given bounds. {@link #finish()} lets go of the canvas once drawing is over.
 */
public abstract class DrawDelegate {
    public final BorderAttributes attributes;
    public Canvas canvas;
    public RectF bounds;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawDelegate(BorderAttributes attributes) {
        this.attributes = attributes;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /** Draws the border on {@link #canvas} within {@link #bounds}. */
    public abstract void draw();

    /** Ends a drawing: the canvas and bounds are let go. */
    public void finish() {
        this.canvas = null;
        this.bounds = null;
    }

    /** The bounds shrunk by half the given stroke width, so that the stroke lies inside them. */
    protected final RectF strokeBounds(float strokeWidth) {
        float half = strokeWidth / 2f;
        return new RectF(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
    }

    /** The corner radii as a path wants them: x and y for top left, top right, bottom right, bottom left. */
    protected final float[] radii() {
        return new float[] {
                attributes.topLeftRadius, attributes.topLeftRadius,
                attributes.topRightRadius, attributes.topRightRadius,
                attributes.bottomRightRadius, attributes.bottomRightRadius,
                attributes.bottomLeftRadius, attributes.bottomLeftRadius};
    }
}
