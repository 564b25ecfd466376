/*
 * A checkbox view that carries its own layout data: fixed or percentage size, margins, paddings,
 * absolute position and z-index, which a parent layout reads through the getters. The constructor
 * registers the instance as its own checked and focus listener. The overridden listener setters
 * therefore only store a client listener, and the callbacks forward events to it. onMeasure calls
 * computeMargins first, which turns the stored margin and padding values into pixel margins. It
 * then subtracts those margins and keeps the box square unless a side is fixed. The image,
 * background and alignment setters are accepted but do nothing.
 */
package app.ui5;

import android.view.View;
import android.widget.CompoundButton;

import app.codec.StringDecoder;
import app.config2.ActivityProvider;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.ui6.ComponentPresenter;

public final class CheckBoxComponent extends androidx.appcompat.widget.h_2 implements CheckableElement, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * -1 means unset. onMeasure here ignores both percentages, while a parent such as
     * PercentLinearLayout reads them through the getters to size this view.
     */
    public float widthPercentage = -1.0F;
    public float heightPercentage = -1.0F;
    /**
     * These values are converted with ActivityProvider.toPixels and used as margins, but only on
     * sides whose fixed margin is -1.
     */
    public float leftPadding = 0x000000;
    public float topPadding = 0x000000;
    public float rightPadding = 0x000000;
    public float bottomPadding = 0x000000;
    /**
     * Pixel margins written by computeMargins and read by onMeasure and by parents through the
     * getters. They keep their old values until computeMargins runs again.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * Set by setMargins. -1 means unset; any other value is rounded to whole pixels by adding 0.5
     * and truncating, so 3.6 becomes 4.
     */
    public float fixedLeftMargin = -1.0F;
    public float fixedRightMargin = -1.0F;
    public float fixedTopMargin = -1.0F;
    public float fixedBottomMargin = -1.0F;
    /**
     * Fixed side lengths in pixels. -1 leaves that side to follow the measure spec and the square
     * rule.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * Absolute-position values stored by setPosition and only returned by the getters.
     */
    public float aleftPercentage = -1.0F;
    public float atopPercentage = -1.0F;
    public float aleftFixed = -1.0F;
    public float atopFixed = -1.0F;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
    /**
     * The constructor hands this object itself to the superclass, so these fields hold whatever
     * the overridden setters receive, and the callbacks forward events to them.
     */
    public CompoundButton.OnCheckedChangeListener listener = null;
    public View.OnFocusChangeListener focusChangeListener = null;
    /**
     * Effect names stored by setEffects, plus a flag that callers set once the load effect has
     * run. Nothing in this class runs the effects.
     */
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    /**
     * The context comes from the presenter's activity. The constructor calls the superclass
     * setters directly because this class overrides both setters to only store a field; calling
     * them through this would register nothing with the widget.
     */
    public CheckBoxComponent(ComponentPresenter presenter) {
        super(presenter.activity, null);
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public final boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void setChecked(Boolean checked) {
        // Unboxes the Boolean and calls the primitive setChecked, so a null argument throws a
        // NullPointerException.
        setChecked(checked.booleanValue());
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }

    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.focusChangeListener != null) {
            this.focusChangeListener.onFocusChange(view, hasFocus);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // A gone view takes no space, so the margin and square steps are skipped.
        if (super.getVisibility() == View.GONE) {
            super.setMeasuredDimension(0, 0);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        MeasureSpecUtils.validateMode(widthMode);
        MeasureSpecUtils.validateMode(heightMode);

        // Mode 0 is MeasureSpec.UNSPECIFIED. A zero height in that mode is replaced by a large
        // constant, so the square rule follows the width instead of collapsing the box to zero.
        if (heightMode == 0 && height == 0) {
            height = 16777215;
        }

        // Margins are recomputed on every pass, so changes to paddings or fixed margins since the
        // last pass are applied before the subtraction.
        this.computeMargins();
        width -= this.measuredLeftMargin + this.measuredRightMargin;
        height -= this.measuredTopMargin + this.measuredBottomMargin;

        // A fixed side replaces the spec size outright, so its margins are not subtracted from it.
        if (fixedWidth != -1) {

            width = this.fixedWidth;

        }

        if (fixedHeight != -1) {

            height = this.fixedHeight;
        }

        // keep the box square unless a side is fixed
        if (width > height && this.fixedWidth == -1) {

            width = height;
        } else if (height > width && fixedHeight == -1) {

            // Only reached when the height is larger and not fixed. With a fixed width of 150
            // against a height of 100, neither branch changes anything and the box stays 150 by
            // 100.
            height = width;
        }

        super.setMeasuredDimension(width, height);
        // Gravity 17 is Gravity.CENTER, which centres the check mark within the measured box.
        super.setGravity(17);
    }

    @Override
    public final void computeMargins() {

        float fixedLeft = this.fixedLeftMargin;
        measuredLeftMargin = fixedLeft == -1.0F ? ActivityProvider.toPixels(this.leftPadding) : (int) (fixedLeft + 0.5F);

        float fixedRight = this.fixedRightMargin;
        measuredRightMargin = fixedRight == -1.0F ? ActivityProvider.toPixels(this.rightPadding) : (int) (fixedRight + 0.5F);

        float fixedTop = this.fixedTopMargin;
        measuredTopMargin = fixedTop == -1.0F ? ActivityProvider.toPixels(this.topPadding) : (int) (fixedTop + 0.5F);

        float fixedBottom = this.fixedBottomMargin;
        measuredBottomMargin = fixedBottom == -1.0F ? ActivityProvider.toPixels(this.bottomPadding) : (int) (fixedBottom + 0.5F);
    }

    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {


        int firstSeed = ResourceUtils.seed();
        ResourceUtils.decryptString(1, firstSeed * 2 % firstSeed != 0 ? StringDecoder.decryptStringC(13, 61, "") : "");

        int secondSeed = ResourceUtils.seed();
        ResourceUtils.decryptString(3, secondSeed * 3 % secondSeed != 0 ? TextHelper.decryptPart(39, "") : "");

        fixedLeftMargin = leftMargin;
        fixedTopMargin = topMargin;
        fixedRightMargin = rightMargin;
        fixedBottomMargin = bottomMargin;
    }

    @Override
    public final void setPaddings(float leftPadding, float topPadding,
                                 float rightPadding, float bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void setPosition(float aLeftPercentage, float aLeftFixed,
                                  float aTopPercentage, float aATopFixed, int zIndex, ComponentView.PositionType positionType) {
        this.aleftPercentage = aLeftPercentage;
        this.aleftFixed = aLeftFixed;
        this.atopPercentage = aTopPercentage;
        this.atopFixed = aATopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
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
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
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
    public ComponentView.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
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
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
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
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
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
    public void setImageOnName(String nameOn) {
    }

    @Override
    public void setImageOffName(String nameOff) {
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        this.onLoadEffectExecuted = executed;
    }

    /**
     * Sets the content description that accessibility services read for this box.
     */
    public void setAccessibilityText(String text) {
        super.setContentDescription(text);
    }

    /**
     * This Integer overload does nothing; it does not replace the view's int setter.
     */
    public void setBackgroundColor(Integer color) {
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }
}
