/*
 * A checkable view that can show two named images as a state-based background, one for the checked
 * state and one otherwise. onMeasure sizes the view from the offered space minus margins, or from
 * fixed sizes, then loads at the measured size any image whose name changed since its last load.
 * The constructor registers the view as its own checked and focus listener, and the public
 * listener setters only store the caller's listener, which the callbacks then forward to. Layout,
 * position, margin and effect settings are stored and read back through getters.
 */
package app.ui5;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import app.analytics3.AppUtils;

import app.common.StringDecoder;

import app.config2.ActivityProvider;
import app.config2.AppController;

import app.model8.TextHelper;

import app.ui6.ComponentPresenter;

public final class ImageCheckBox extends androidx.appcompat.widget.s_2 implements CheckableElement,
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    public float widthPercentage = -1;
    public float heightPercentage = -1;

    public float defaultLeftMargin = 0, defaultTopMargin = 0, defaultRightMargin = 0, defaultBottomMargin = 0;

    public int measuredLeftMargin = 0, measuredRightMargin = 0, measuredTopMargin = 0, measuredBottomMargin = 0;
    
    /**
     * Explicit margins from setMargins, taken as pixels; -1 on a side means use the matching
     * default margin.
     */
    public float leftMargin = -1, rightMargin = -1, topMargin = -1, bottomMargin = -1;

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
     * The caller's listener, stored instead of being handed to the superclass; onCheckedChanged
     * forwards to it when set.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = null;
    public View.OnFocusChangeListener focusListener = null;
    /**
     * Names requested through the setters; loadedOnName and loadedOffName record which names the
     * current drawables came from, so onMeasure reloads only when a name changes.
     */
    public String imageOnName = null;
    public String imageOffName = null;
    public String loadedOnName = null;
    public String loadedOffName = null;
    public BitmapDrawable onImage = null;
    public BitmapDrawable offImage = null;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    

    /**
     * The super calls bypass this class's own listener overrides, which only store a listener, so
     * the superclass reports its events to this object.
     */
    public ImageCheckBox(ComponentPresenter host) {
        super (host.activity,null);
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // A gone view takes no space and skips margin computation and image loading.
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
        // Without a fixedHeight, the measured height then becomes this very large size minus the
        // margins.
        if(heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215; // effectively unbounded height
        }

        // Must run before the subtraction below, which reads the measured margin fields it fills.
        computeMargins();


        int newWidth = widthSize - measuredLeftMargin - measuredRightMargin;
        int newHeight = heightSize - measuredTopMargin - measuredBottomMargin;

        // Fixed sizes replace the computed ones outright, and width and height are not clamped to
        // each other.
        if(fixedWidth != -1) {
            newWidth = fixedWidth;
        }
        if(fixedHeight != -1) {
            newHeight = fixedHeight;
        }
        setMeasuredDimension(newWidth, newHeight);

        setGravity(Gravity.CENTER);

        // A new state list is built on each pass but installed only when an image was loaded in
        // this pass; otherwise the earlier background stays.
        StateListDrawable stateList = new StateListDrawable();
        boolean added = false;

        // True only for a non-empty name that either has no drawable yet or differs from the name
        // last loaded; null or empty names never load.
        if ((onImage == null && imageOnName != null && !imageOnName.isEmpty())
                || (imageOnName != null && !imageOnName.isEmpty() && !imageOnName.equals(loadedOnName))) {
            // The bitmap is requested at the size just measured; a later size change alone does
            // not reload it.
            Bitmap bitmap = AppController.getInstance().getHelper().loadBitmap(imageOnName, newWidth, newHeight, null);

            onImage = new BitmapDrawable(getResources(), bitmap);
            loadedOnName = imageOnName;
            // StateListDrawable uses the first matching entry, so the checked entries are added
            // before the off image's catch-all empty state below.
            stateList.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_pressed}, onImage);
            stateList.addState(new int[]{android.R.attr.state_checked}, onImage);
            added = true;
        }
        if ((offImage == null && imageOffName != null && !imageOffName.isEmpty())
                || ( imageOffName != null && !imageOffName.isEmpty() && !imageOffName.equals(loadedOffName)) ) {
            Bitmap bitmap = AppController.getInstance().getHelper().loadBitmap(imageOffName, newWidth, newHeight, null);
            offImage = new BitmapDrawable(getResources(), bitmap);
            loadedOffName = imageOffName;
            stateList.addState(new int[]{android.R.attr.state_pressed}, offImage);
            // An empty state set matches any state, so it acts as the fallback for the unchecked
            // look.
            stateList.addState(new int[]{}, offImage);
            added = true;
        }

        if (added) {
            setBackground(stateList);
            // Sets the superclass's button drawable to a transparent color so only the state
            // images are visible.
            setButtonDrawable(android.R.color.transparent);
        }

    }


    /**
     * Sets the content description that accessibility services read for this view.
     */
    public void setAccessibilityText(String text) {
        setContentDescription(text);
    }

    @Override
    public void setImageOnName(String imageOnName) {
        this.imageOnName = imageOnName;
    }

    @Override
    public void setImageOffName(String imageOffName) {
        this.imageOffName = imageOffName;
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
        return this.yPosition;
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
     * An overload taking an Integer, separate from View.setBackgroundColor(int); it does nothing.
     */
    public void setBackgroundColor(Integer color) {

    }

    /**
     * Ignored by this view, as are the drawable and alignment setters below.
     */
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

    /**
     * Stores the values as the default margins, which computeMargins converts to pixels for any
     * side whose explicit margin is -1.
     */
    @Override
    public final void setPaddings(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        this.defaultLeftMargin = leftMargin;
        this.defaultTopMargin = topMargin;
        this.defaultRightMargin = rightMargin;
        this.defaultBottomMargin = bottomMargin;
    }

    /**
     * Each side uses its explicit margin rounded to the nearest pixel, e.g. 7.5 gives 8, or the
     * converted default when that margin is -1.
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
     * Values are kept as pixels and apply the next time onMeasure calls computeMargins.
     */
    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        int code = TextHelper.getCodeValue();
        TextHelper.writeEntry(4, (code * 2 % code == 0) ? "" : AppUtils.decryptStringD(16,""));
        int code1 = TextHelper.getCodeValue();
        TextHelper.writeEntry(1, (code1 * 2 % code1 != 0) ? StringDecoder.decryptStringE(22,62+7,"") : "");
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

    @Override
    public final boolean isChecked() {
        return super.isChecked();
    }

    /**
     * Unboxes and delegates to the primitive overload; a null argument throws
     * NullPointerException.
     */
    @Override
    public void setChecked(Boolean checked) {
        this.setChecked(checked.booleanValue());
    }
    
    /**
     * Called by the superclass because the constructor registered this object; the event is
     * forwarded unchanged.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }

    }

    /**
     * Replaces any previous listener; passing null stops forwarding, while this object stays
     * registered with the superclass.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        checkedListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.focusListener = l;
    }

    /**
     * Called because the constructor registered this object for focus changes; forwards only when
     * a caller's listener is set.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if(focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }
}
