package com.microblink.blinkid.view.viewfinder;

import app.util.ScanHelper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import compat.ColorHelper;

import mappings.ShapeSwitchMap;

import shapes.ShapeMap;

import net.dorlevan.smart.R;

/**
 * Draws a viewfinder shape. There are two types of viewfinders: circular
 * and rectangular. Each of the viewfinder types has configurable:
 * <ul>
 *     <li> Inner fill color and opacity</li>
 *     <li> Outer fill color</li>
 *     <li> Border fill color and width</li>
 * </ul>
 */
public class ViewfinderShapeView extends View {

    /** The type of selfie shape. */
    public final int shapeType;

    /** Radius of selfie rectangle's rounded corners. */
    public final float cornerRadius;

    /** Paint used for drawing viewfinder's border. */
    public final Paint borderPaint;

    /** Paint used for coloring the outer viewfinder area. */
    public final Paint outerPaint;

    /** Paint used for coloring the inner viewfinder area. */
    public final Paint innerPaint;

    /** Paint used for cutting out the viewfinder shape and drawing the result. */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** X-fermode used to paint only requested areas. */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Resources r = getResources();

        // Construct default values
        int defaultShape = r.getInteger(R.integer.mb_default_shape_type);
        int defaultInnerColor = ColorHelper.getColor(context, R.color.mb_default_selfie_overlay_shape_inner_color);
        int defaultOuterColor = ColorHelper.getColor(context, R.color.mb_default_selfie_overlay_shape_outer_color);
        int defaultBorderColor = ColorHelper.getColor(context, R.color.mb_default_selfie_overlay_shape_border_color);
        float defaultBorderWidth = r.getDimension(R.dimen.mb_default_selfie_overlay_shape_border_width);
        float defaultCornerRadius = r.getDimension(R.dimen.mb_default_selfie_overlay_shape_corner_radius);

        // Read custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs, ScanHelper.borderAttrs, 0, 0);
        int customSelfieShape = a.getInteger(5, defaultShape);
        int shapeType = 0;
        for (int shape : ShapeMap.getValues(2)) {
            if (ShapeMap.lookupValue(shape) == customSelfieShape) {
                shapeType = shape;
                break;
            }
        }
        this.shapeType = shapeType;
        this.cornerRadius = a.getDimension(2, defaultCornerRadius);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(a.getColor(0, defaultBorderColor));
        borderPaint.setStrokeWidth(a.getDimension(1, defaultBorderWidth));

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(a.getColor(3, defaultInnerColor));

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(a.getColor(4, defaultOuterColor));
        a.recycle();
    }

    public final void drawShape(int shapeType, Canvas canvas, Paint paint, float viewWidth, float viewHeight, float stroke) {
        int[] cases = ShapeSwitchMap.cases;
        // 0 marks an unset shape type
        if (shapeType == 0) {
            throw new NullPointerException();
        }
        switch (cases[shapeType - 1]) {
            case 1: {
                // circle
                float cx = viewWidth / 2f;
                float cy = viewHeight / 2f;
                float r = Math.min(viewWidth, viewHeight) / 2f - stroke;
                canvas.drawCircle(cx, cy, r, paint);
                break;
            }
            case 2: {
                // rounded rectangle
                RectF rect = new RectF(stroke, stroke, viewWidth - stroke, viewHeight - stroke);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                break;
            }
        }
    }

    /**
     * Get the current border color.
     */
    public int getBorderColor() {
        return borderPaint.getColor();
    }

    /**
     * Get the current border width.
     */
    public float getBorderWidth() {
        return borderPaint.getStrokeWidth();
    }

    /**
     * Get the current inner fill alpha (opacity).
     */
    public float getInnerAlpha() {
        return innerPaint.getAlpha() / 255f; // returns value in range [0, 1]
    }

    /**
     * Get the current inner fill color.
     */
    public int getInnerColor() {
        return innerPaint.getColor();
    }

    /**
     * Get the current outer fill color.
     */
    public int getOuterColor() {
        return outerPaint.getColor();
    }

    /**
     * Set the current border color.
     * @param color New border color.
     */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Set the current border width.
     * @param width New border width.
     */
    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Set the current inner fill alpha (opacity).
     * @param alpha New inner fill opacity. Must be within range [0, 1].
     */
    @Keep
    public void setInnerAlpha(float alpha) {
        innerPaint.setAlpha(Math.round(alpha * 255f));
        invalidate();
    }

    /**
     * Set the current inner fill color.
     * @param color New inner fill color.
     */
    public void setInnerColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    /**
     * Set the current outer fill color.
     * @param color New outer fill color.
     */
    public void setOuterColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int viewWidth = getWidth();
        final int viewHeight = getHeight();

        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // draw the entire bitmap with the outer paint
        bitmapCanvas.drawPaint(outerPaint);

        // mask paint is an anti-aliased paint used for masking whole
        // viewfinder shape
        final Paint maskPaint = this.maskPaint;
        // mask mode - shape outlines will be anti-aliased
        maskPaint.setXfermode(xfermode);
        maskPaint.setStyle(Paint.Style.FILL);
        // punch out the shape cutout with fill-style shape
        drawShape(this.shapeType, bitmapCanvas, maskPaint, viewWidth, viewHeight, 1f);

        // draw inner shape fill
        final Paint borderPaint = this.borderPaint;
        final float borderHalfWidth = borderPaint.getStrokeWidth();
        drawShape(this.shapeType, bitmapCanvas, innerPaint, viewWidth, viewHeight, borderHalfWidth);
        // draw viewfinder border with stroke-style shape
        drawShape(this.shapeType, bitmapCanvas, borderPaint, viewWidth, viewHeight, borderHalfWidth / 2f);

        // unset mask xfermode, from now on draw mode is default (SRC_OVER)
        maskPaint.setXfermode(null);

        // finally, blit generated bitmap on canvas
        canvas.drawBitmap(bitmap, 0f, 0f, maskPaint);
    }
}
