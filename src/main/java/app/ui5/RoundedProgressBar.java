/*
 * A horizontal progress bar that fits the parent's size minus its margins, optionally scaled by
 * width and height percentages, and that can swap its progress drawable for rounded layers once.
 * The rounding happens inside onMeasure and only after both setInstantiationTime(true) and
 * setChangeDrawablesToRounded(true); it then clears both flags so later passes skip it. A
 * background image name set through setComponentBackgroundDrawable is loaded as a bitmap at the
 * computed size on each measure pass. Layout and effect values follow the same convention as
 * PinView, where -1 means unset.
 */
package app.ui5;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;
import app.config2.UnitConverter;
import app.analytics3.AppUtils;
import app.ui6.ComponentPresenter;

public final class RoundedProgressBar extends ProgressBar implements ComponentView {

    /**
     * -1 when unset; otherwise the percentage of the available size, applied after the margins are
     * taken off.
     */
    public float widthPercentage;
    public float heightPercentage;

    /**
     * Pixel margins, -1 when unset; a set value overrides the matching inset.
     */
    public float fixedLeftMargin;
    public float fixedRightMargin;
    public float fixedTopMargin;
    public float fixedBottomMargin;

    public float leftInset;
    public float topInset;
    public float rightInset;
    public float bottomInset;

    public int measuredLeftMargin;
    public int measuredRightMargin;
    public int measuredTopMargin;
    public int measuredBottomMargin;

    public int fixedWidth;
    public int fixedHeight;

    public float aleftPercentage;
    public float atopPercentage;

    public float aleftFixed;
    public float atopFixed;

    public int zIndex;

    public int xPosition;
    public int yPosition;

    public PositionType positionType;

    public String onLoadEffect;
    public String onCallEffect;
    public boolean onLoadEffectExecuted;

    public String backgroundImage;
    /**
     * Both must be true for the next measure pass to install the rounded drawables, after which
     * both are reset.
     */
    public boolean instantiationTime;
    public boolean drawablesRounded;

    /**
     * Uses the platform's horizontal progress bar style, whose progress drawable onMeasure later
     * expects to be a LayerDrawable; all optional layout values start at -1.
     */
    public RoundedProgressBar(ComponentPresenter presenter) {
        super(presenter.activity, null, android.R.attr.progressBarStyleHorizontal);

        this.widthPercentage = -1;
        this.heightPercentage = -1;

        this.leftInset = 0;
        this.topInset = 0;
        this.rightInset = 0;
        this.bottomInset = 0;

        this.measuredLeftMargin = 0;
        this.measuredRightMargin = 0;
        this.measuredTopMargin = 0;
        this.measuredBottomMargin = 0;

        this.fixedLeftMargin = -1;
        this.fixedRightMargin = -1;
        this.fixedTopMargin = -1;
        this.fixedBottomMargin = -1;

        this.fixedWidth = -1;
        this.fixedHeight = -1;

        this.aleftPercentage = -1;
        this.atopPercentage = -1;

        this.aleftFixed = -1;
        this.atopFixed = -1;

        this.zIndex = 0;

        this.xPosition = 0;
        this.yPosition = 0;

        this.positionType = PositionType.DEFAULT;

        onLoadEffect = null;
        onCallEffect = null;
        onLoadEffectExecuted = false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Margins are recomputed first and always subtracted, whatever the layout direction.
        computeMargins();

        widthSize = widthSize - (getMeasuredLeftMargin() + getMeasuredRightMargin());
        heightSize = heightSize - (getMeasuredTopMargin() + getMeasuredBottomMargin());

        // Example: 500 px available with 10 px margins on each side leaves 480, and a width
        // percentage of 25 gives 120.
        if (widthPercentage != -1) {
            widthSize = (int) (widthSize * widthPercentage / 100.0f);
        }

        // With a height percentage the size is set directly. Otherwise the base bar measures with
        // the width forced exactly and the original height spec, so height margins are not
        // subtracted in that case.
        if (heightPercentage != -1) {
            heightSize = (int) (heightSize * heightPercentage / 100.0f);
            setMeasuredDimension(widthSize, heightSize);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        // Runs once. The progress layer's rounded shape is wrapped in a ScaleDrawable instead of a
        // ClipDrawable, so as the progress level rises the shape grows from the left with its
        // rounded ends intact instead of being cut off.
        if (instantiationTime && drawablesRounded) {
            // The cast throws ClassCastException if the progress drawable is not a LayerDrawable.
            LayerDrawable ld = (LayerDrawable) getProgressDrawable();

            Drawable currentDrawable = ld.findDrawableByLayerId(android.R.id.progress);

            // Only a ClipDrawable progress layer is unwrapped. If its inner drawable is not a
            // GradientDrawable, that inner drawable becomes the progress layer without its clip;
            // any other layer type is used as found.
            if (currentDrawable instanceof ClipDrawable) {
                ClipDrawable progressClip = (ClipDrawable) currentDrawable;

                currentDrawable = progressClip.getDrawable();

                if (currentDrawable instanceof GradientDrawable) {
                    GradientDrawable subject = ((GradientDrawable) currentDrawable);

                    // mutate gives this drawable its own state before the 50 px radius is set, so
                    // other bars sharing the same drawable resources keep their corners.
                    subject.mutate();
                    subject.setCornerRadius(50);
                    // A scaleWidth of 1 makes the width follow the level from 0 to full width; a
                    // scaleHeight of -1 leaves the height unscaled.
                    currentDrawable = new ScaleDrawable(subject, Gravity.LEFT, 1, -1);
                }
            }

            Drawable backgroundDrawable = ld.findDrawableByLayerId(android.R.id.background);

            // The background is rounded the same way when it is a GradientDrawable; otherwise it
            // is reused unchanged.
            if (backgroundDrawable instanceof GradientDrawable) {
                GradientDrawable background = (GradientDrawable) backgroundDrawable;
                background.mutate();
                background.setCornerRadius(50);
            }

            // The same background drawable fills both the background slot and the secondary
            // progress slot.
            Drawable[] layers = {backgroundDrawable, backgroundDrawable, currentDrawable};

            LayerDrawable flatProgressBar = new LayerDrawable(layers);
            flatProgressBar.mutate();
            // Ids are set by layer index so ProgressBar can find the progress and secondary layers
            // by id when it sets their levels.
            flatProgressBar.setId(0, android.R.id.background);
            flatProgressBar.setId(1, android.R.id.secondaryProgress);
            flatProgressBar.setId(2, android.R.id.progress);

            setProgressDrawable(flatProgressBar);
            // Clearing both flags keeps later measure passes from rebuilding the drawable.
            instantiationTime = false;
            drawablesRounded = false;
        }

        // Reloaded on every pass while a name is set, at the local widthSize and heightSize; in
        // the super.onMeasure branch heightSize is the spec height minus margins, not the measured
        // height. An empty or null name leaves the current background.
        if (backgroundImage != null && !backgroundImage.equals("")) {
            Bitmap progressBitmap = AppController.getInstance().getHelper().loadBitmap(backgroundImage, widthSize, heightSize, null);
            setBackground(new BitmapDrawable(getResources(), progressBitmap));
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) { }

    @Override
    public final void computeMargins() {
        measuredLeftMargin = fixedLeftMargin == -1 ? UnitConverter.toPixels(leftInset) : (int) (fixedLeftMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1 ? UnitConverter.toPixels(rightInset) : (int) (fixedRightMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1 ? UnitConverter.toPixels(topInset) : (int) (fixedTopMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1 ? UnitConverter.toPixels(bottomInset) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override
    public final void setPositionAttributes(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType type) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = type;
    }

    @Override
    public final void setFixedMargins(float left, float top, float right, float bottom) {
        int flags = AppUtils.getFlags();
        AppUtils.decryptString(5, 36,
                flags * 5 % flags == 0 ? ""
                : c1.v(120, 34, ""));
        int flags2 = AppUtils.getFlags();
        AppUtils.decryptString(4, 40,
                flags2 * 5 % flags2 == 0 ? ""
                : c1.v(116, 36, ""));
        // Pixel values; a side set to -1 falls back to its inset in computeMargins on the next
        // measure.
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * Must be true together with setChangeDrawablesToRounded for the rounding in onMeasure to run.
     */
    public void setInstantiationTime(boolean aDefault) {
        instantiationTime = aDefault;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
        // Only stored; the bitmap is loaded on the next measure pass.
        backgroundImage = componentBackgroundDrawable;
    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
        // The Integer is unboxed for View.setBackgroundColor, so null throws a
        // NullPointerException.
        setBackgroundColor(componentBackgroundColor);
    }

    @Override
    public void setComponentVerticalAlignment(String align) { }

    @Override
    public void setComponentInnerAlignment(String align) { }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public final void setInsets(float leftInset, float topInset, float rightInset, float bottomInset) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
    }

    /**
     * Must be true together with setInstantiationTime for the rounding to run; onMeasure resets it
     * afterwards.
     */
    public void setChangeDrawablesToRounded(boolean drawablesRounded) {
        this.drawablesRounded = drawablesRounded;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    /**
     * These report the values from the last computeMargins call, which are 0 before the first
     * measure.
     */
    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }
}
