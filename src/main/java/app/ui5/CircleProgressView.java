/*
 * Draws a circular progress indicator: a square view with an optional filled background disc,
 * optional centred text and a stroked arc, all driven by public fields the caller sets. onMeasure
 * subtracts the margins resolved by computeMargins from the offered size, applies any fixed width
 * or height, then shrinks the larger side so the view is square. onDraw builds the paints and arc
 * bounds once, on the first draw, from the colors, direction and size current at that moment.
 * After that it redraws the arc from the top by sweepAngle degrees on every pass. The other
 * members store layout, position and effect settings and return them through getters.
 */
package app.ui5;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;

import app.actions.AppUtils;

import app.config2.ActivityProvider;

import app.ui6.ComponentPresenter;

import app.util.ScanHelper;

public final class CircleProgressView extends View implements ComponentView {

    /**
     * Stored and returned as given; -1 is the value until the matching setter is called.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    /**
     * Default margins in the unit accepted by ActivityProvider.toPixels; each is used only for a
     * side whose explicit margin is still -1.
     */
    public float defaultLeftMargin = 0, defaultTopMargin = 0, defaultRightMargin = 0, defaultBottomMargin = 0;

    /**
     * Pixel margins filled by computeMargins during onMeasure; they stay zero until the first
     * measure pass.
     */
    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    
    /**
     * Explicit margins from setMargins, taken as pixels; -1 on a side means fall back to the
     * matching default margin.
     */
    public float leftMargin = -1, rightMargin = -1, topMargin = -1, bottomMargin = -1;

    /**
     * When not -1, replaces the margin-reduced width in onMeasure before the square clamp is
     * applied.
     */
    public int fixedWidth = -1;

    public int fixedHeight = -1;


    public float aleftPercentage = -1;
    public float atopPercentage = -1;

    public float aleftFixed = -1;
    public float atopFixed = -1;

    public int zIndex = 0;

    public int xPosition = 0;

    public int yPosition = 0;

    public PositionType positionType = PositionType.DEFAULT;

    /**
     * Only decides which color the gradient begins with; it is never passed to drawArc.
     */
    public boolean clockwise = true; // direction of sweep
    /**
     * Degrees of arc drawn from the top of the circle, measured clockwise by Canvas.drawArc.
     */
    public float sweepAngle;
    /**
     * The arc uses a sweep gradient only when both colors are set and differ; otherwise startColor
     * is a flat color, or gray when it is null.
     */
    public Integer startColor = null;
    public Integer endColor = null;
    public Integer textColor = null;
    public Integer backgroundColor = null;
    public int max = 1;


    public String text;



    public final Paint textPaint = new Paint();

    public final Rect textBounds = new Rect();


    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Bounds for the arc
    public RectF arcBounds;

    /**
     * Set by the first onDraw; once true, later changes to the colors, clockwise or the view size
     * do not reach the paints or arcBounds.
     */
    public boolean initialized = false;


    /**
     * Smaller of the view's width and height at the first draw; it scales the stroke width, the
     * arc inset and the text size.
     */
    public int diameter;

    /**
     * -1 until the first non-empty text is drawn, then keeps that text's bounds height for all
     * later vertical centring.
     */
    public float textHeight = -1f;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    /**
     * Uses the presenter's activity as the view context; every drawing setting starts at its field
     * default.
     */
    public CircleProgressView(ComponentPresenter host) {
        super(host.activity);
    }

    /**
     * Left empty because this view has no children to place.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // A gone view takes no space and skips margin computation.
        if(getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        MeasureSpecUtils.validateMode(widthMode);
        MeasureSpecUtils.validateMode(heightMode);
        // With a zero unspecified height the square clamp would shrink the width to zero; a very
        // large height lets the width decide, e.g. width 300 gives 300 by 300 before margins.
        if(heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215; // effectively unbounded height
        }

        // Must run before the subtraction below, which reads the measured margin fields it fills.
        computeMargins();

        int newWidth = widthSize - measuredLeftMargin - measuredRightMargin;
        
        int newHeight  = heightSize - measuredTopMargin - measuredBottomMargin;

        if(fixedWidth != -1) {
            newWidth = fixedWidth;
        }

        if(fixedHeight != -1) {
            newHeight = fixedHeight;
        }

        // Clamps to the smaller side so the view is square, e.g. a 400 by 300 result becomes 300
        // by 300.
        if(newWidth > newHeight) {
            newWidth = newHeight;
        }else if(newHeight > newWidth) {
            newHeight = newWidth;
        }

        setMeasuredDimension(newWidth, newHeight);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!initialized) { // Initialize paints and bounds
            diameter = Math.min(getWidth(), getHeight()); // Use the smallest side for drawing a circle
            // The stroke is 15% of the diameter, e.g. 30 px for a 200 px view.
            arcPaint.setStrokeWidth(diameter * 0.15f);
            arcPaint.setStyle(Paint.Style.STROKE);
            if (startColor != null && endColor != null && !startColor.equals(endColor)) {
                // When counter-clockwise the colors are swapped, so moving from the top in the
                // drawing direction still runs from startColor to endColor.
                int sweepGradientStartColor = clockwise ? startColor : endColor;
                int sweepGradientEndColor = clockwise ? endColor : startColor;
                // Centred on the middle of the square, because diameter is measured from its
                // top-left corner.
                SweepGradient gradient = new SweepGradient(diameter * 0.5f, diameter * 0.5f, sweepGradientStartColor, sweepGradientEndColor);
                Matrix gradientMatrix = new Matrix();
                gradientMatrix.preRotate(270, diameter * 0.5f, diameter * 0.5f); // start the gradient at the top
                gradient.setLocalMatrix(gradientMatrix);
                arcPaint.setShader(gradient);
            } else {
                if(startColor != null) {
                    arcPaint.setColor(startColor);
                }else {
                    arcPaint.setColor(Color.GRAY);  // Default color if not specified
                }
            }

            // Style is set only here; without a background color circlePaint keeps its defaults
            // and is not drawn.
            if (backgroundColor != null) {
                circlePaint.setColor(backgroundColor);  // Set the background color if specified
                circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            }

            // Define arc bounds
            float strokeMargin = diameter * 0.3f * 0.25f;
            // The inset is 7.5% of the diameter, exactly half the 15% stroke, so the stroke's
            // outer edge meets the view's edges: for 200 px the bounds run from 15 to 185 and the
            // 30 px stroke spans 0 to 200.
            arcBounds = new RectF(strokeMargin, strokeMargin, diameter - strokeMargin, diameter - strokeMargin);
            initialized = true;
        }

        // Draw background circle if specified
        if (backgroundColor != null) {
            // The radius equals centerX, which is half the diameter, so the disc fills the whole
            // square behind the arc.
            canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.centerX(), circlePaint);
        }



        // Draw text in the middle
        if (text != null) {
            // Empty text draws nothing, the same as null.
            if (!text.equals("")) {
                int colorText = (textColor != null) ? textColor : Color.GRAY;
                textPaint.setColor(colorText);
                // Text size is 30% of the diameter, e.g. 60 px for a 200 px view.
                textPaint.setTextSize(diameter * 0.3f);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                float textWidth = textPaint.measureText(text);
                if (textHeight < 0) {
                    textHeight = textBounds.height();
                }
                // x centres the measured advance width; the baseline sits half the cached bounds
                // height below the centre, so the glyphs appear vertically centred.
                canvas.drawText(text, diameter / 2f - textWidth / 2, diameter / 2f + textHeight / 2, textPaint);
            }
        }

        // Draw the progress arc
        canvas.drawArc(arcBounds, 270, sweepAngle, false, arcPaint);
    }

    @Override
    public void setFixedWidth(int width) {
        this.fixedWidth = width;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedHeight(int height) {
        this.fixedHeight = height;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        this.widthPercentage = percentage;

    }


    @Override
    public void setHeightPercentage(float percentage) {
        this.heightPercentage = percentage;

    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    /**
     * View.setBackgroundColor takes an int, so the Integer is unboxed and a null color throws
     * NullPointerException; the fill lies behind the drawn circle.
     */
    @Override
    public void setComponentBackgroundColor(Integer color) {
        setBackgroundColor(color);
    }

    /**
     * Ignored by this view, as are the two alignment setters below.
     */
    @Override
    public void setComponentBackgroundDrawable(String drawable) {

    }

    @Override
    public void setComponentInnerAlignment(String alignment) {

    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {

    }

    /**
     * Only stores the defaults; they take effect at the next computeMargins, which onMeasure runs.
     */
    @Override
    public final void setDefaultMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        this.defaultLeftMargin = leftMargin;
        this.defaultTopMargin = topMargin;
        this.defaultRightMargin = rightMargin;
        this.defaultBottomMargin = bottomMargin;
    }

    /**
     * Resolves each side on its own: an explicit margin of -1 uses the default converted by
     * ActivityProvider.toPixels, and any other value is rounded to the nearest pixel, e.g. 12.6
     * gives 13 and 12.4 gives 12.
     */
    @Override
    public final void computeMargins() {

        if (leftMargin == -1) {
            measuredLeftMargin = ActivityProvider.toPixels(defaultLeftMargin);
        } else{
            measuredLeftMargin = (int) (leftMargin + 0.5f);
        }

        if (rightMargin == -1) {
            measuredRightMargin = ActivityProvider.toPixels(defaultRightMargin);
        } else {
            measuredRightMargin = (int) (rightMargin + 0.5f);
        }

        if (topMargin == -1) {
            measuredTopMargin = ActivityProvider.toPixels(defaultTopMargin);
        } else {
            measuredTopMargin = (int) (topMargin + 0.5f);
        }

        if (bottomMargin == -1) {
            measuredBottomMargin = ActivityProvider.toPixels(defaultBottomMargin);
        } else{
            measuredBottomMargin = (int) (bottomMargin + 0.5f);
        }

    }

    /**
     * Only stores the absolute placement values; this class never reads them itself and hands them
     * out through the getters below.
     */
    @Override
    public final void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    /**
     * Values are kept as pixels and apply the next time onMeasure calls computeMargins; this
     * method does not request a new layout itself.
     */
    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        int code = AppUtils.getCodeValue();
        AppUtils.processString((code * 5 % code == 0) ? "" : AppUtils.processString("", 45, 61), 27, 4);
        int code1 = AppUtils.getCodeValue();
        AppUtils.processString((code1 * 2 % code1 != 0) ? ScanHelper.formatString(26, 27, "") : "", 75, 4);
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }


    /**
     * Effect names are only stored for callers; onLoadEffectExecuted changes only through
     * setOnLoadEffectExecuted.
     */
    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }


    /**
     * Matters only before the first draw, since the gradient is built once.
     */
    public void setIsClockwise(boolean isClockwise) {
        this.clockwise = isClockwise;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
