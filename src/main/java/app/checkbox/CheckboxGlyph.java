/*
 * Custom view that draws a rounded-square checkbox: a filled background, a stroked border and a
 * check-mark path. onLayout works out the inset bounds, stroke width, corner radius and check
 * outline from the current size and border width. onDraw then paints the three layers in that
 * order from that cached geometry. The check is hidden by setting its paint color to 0, which is
 * fully transparent, rather than by skipping the draw. A new border width takes effect only at the
 * next layout pass.
 */
package app.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class CheckboxGlyph extends View {
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint indicatorPaint;
    /**
     * Last color passed to setIndicatorColor, kept apart from indicatorPaint so the check can be
     * restored after it has been hidden with color 0.
     */
    public int indicatorColor;
    public float checkboxBorder;
    public final RectF bounds;
    public float cornerRadius;
    public final Path checkPath;

    public CheckboxGlyph(Context context) {
        super(context);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Style.FILL);
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Style.STROKE);
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setStyle(Style.FILL);
        this.indicatorPaint.setColor(0);
        this.bounds = new RectF();
        this.checkPath = new Path();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float borderSquareSize = this.getBorderSquareSize();
        this.bounds.set(0f, 0f, (float)this.getWidth(), (float)this.getHeight());
        // Insets by half the stroke width, because a stroke is centered on the rectangle edge;
        // with a border of 4 the rectangle shrinks by 2 on every side, so the whole stroke stays
        // inside the view.
        this.bounds.inset(borderSquareSize, borderSquareSize);
        this.borderPaint.setStrokeWidth(checkboxBorder);
        // The corner radius is 18.75% of the width, for example 12 for a view 64 pixels wide.
        this.cornerRadius = ((float)this.getWidth()) * 0.1875f;
        float width_ = (float)this.getWidth();
        // Check mark outline, scaled to the view width.
        this.checkPath.reset();
        // Both x and y scale by the width, so the mark is sized for a square view; at width 100
        // the first point is (19, 56).
        this.checkPath.moveTo(0.19f * width_, 0.56f * width_);
        this.checkPath.lineTo(0.29f * width_, 0.45f * width_);
        this.checkPath.lineTo(0.41f * width_, 0.56f * width_);
        this.checkPath.lineTo(0.73f * width_, 0.25f * width_);
        this.checkPath.lineTo(0.81f * width_, 0.36f * width_);
        this.checkPath.lineTo(0.41f * width_, 0.75f * width_);
        this.checkPath.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.borderPaint);
        // Drawn on every pass; while the box is unchecked the paint color is 0, so nothing shows.
        canvas.drawPath(this.checkPath, this.indicatorPaint);
    }

    private float getBorderSquareSize() {
        return this.checkboxBorder / 2;
    }

    public void setBackgroundCheckColor(int color) {
        this.backgroundPaint.setColor(color);
    }

    public void setCheckboxBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    public void setIndicatorColor(int color) {
        this.indicatorPaint.setColor(color);
        this.indicatorColor = color;
    }

    public void setCheckboxBorder(float checkboxBorder) {
        this.checkboxBorder = checkboxBorder;
    }
}
