/*
 * Renders a PIN entry as a row of pin images drawn over a hidden, transparent EditText that
 * receives the actual input. The frame measures itself from margins, fixed sizes and the normal
 * pin bitmap's proportions, and loads the pin and background bitmaps while measuring. dispatchDraw
 * then draws the field, the border frame, the background and one pin per slot. Every slot whose
 * index is below the typed length uses the selected image. Focus on the view is passed on to the
 * field, and restoreFocus requests focus again only after saveFocusState has recorded it. Text and
 * hint styling setters are accepted and ignored because no text is ever shown.
 */
package app.ui5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.theme.BorderAttributes;
import app.bounds.Bounds;
import app.measurement.DelegateHolder;
import app.config2.AppController;
import app.config2.UnitConverter;
import l2.StringHelper;
import app.model3.StringCodec;
import app.core.AppContext;
import app.model8.BoundsCalculator;
import app.model8.ViewHelper;
import app.ui6.ComponentPresenter;
import app.ui6.EditableField;
import background.BackgroundDrawer;
import background.BackgroundView;
import background.BackgroundSpec.Border.BorderEdge;

/**
 * Implements the shared component contracts by keeping layout and effect values in public fields,
 * with -1 marking any size, margin, percentage or position value that has not been set.
 */
public final class PinView extends FrameLayout implements ComponentView, ComponentExtras, TextWatcher, FocusHandler, BackgroundView {
    /**
     * Receives all keyboard input; the constructor makes its text and background transparent and
     * hides its cursor, so the user sees only its text length, through the drawn pins.
     */
    public final EditText editText;
    /**
     * Draws the border frame in dispatchDraw and supplies the offsets that drawBackground takes
     * off the background rectangle.
     */
    public final DelegateHolder frameRenderer;
    /**
     * Paints the background color, image and edge borders into the rectangle set by
     * drawBackground.
     */
    public final BackgroundDrawer backgroundRenderer;
    public final ComponentPresenter vtUIComponent;

    /**
     * Resource names resolved to bitmaps on every measure pass, at the size measured so far.
     */
    public String normalPinImageName;
    public String selectedPinImageName;

    /**
     * Loaded in onMeasure; normalPinBitmap also supplies the aspect ratio used for sizing and
     * drawing, and while it is null no pins are drawn.
     */
    public Bitmap normalPinBitmap;
    public Bitmap selectedPinBitmap;
    /**
     * Reloaded only when backgroundImage differs from lastBackgroundImage or nothing is loaded
     * yet.
     */
    public Bitmap backgroundBitmap;

    public String backgroundImage;
    public String lastBackgroundImage;
    /**
     * Number of pin slots, 4 by default; as a float it makes getWidth() / pinCount a float
     * division, and the draw loop compares its int index against it.
     */
    public float pinCount;

    /**
     * Percentages of the parent size, -1 when unset; onMeasure only checks whether they are -1.
     */
    public float widthPercentage;
    public float heightPercentage;

    /**
     * Inset values in the unit that UnitConverter.toPixels converts; computeMargins uses each one
     * only when the matching fixed margin is -1.
     */
    public float leftInset;
    public float topInset;
    public float rightInset;
    public float bottomInset;

    // margin is set in terms of pixel and represent the actual working margin value
    public int measuredLeftMargin;
    public int measuredRightMargin;
    public int measuredTopMargin;
    public int measuredBottomMargin;

    /**
     * Margins already in pixels, -1 when unset; a set value overrides the matching inset and is
     * rounded to the nearest pixel.
     */
    public float fixedLeftMargin;
    public float fixedRightMargin;
    public float fixedTopMargin;
    public float fixedBottomMargin;

    /**
     * Exact size in pixels that replaces the spec size in onMeasure, or -1 to size from the spec
     * and the pin bitmap.
     */
    public int fixedWidth;
    public int fixedHeight;

    /**
     * Stored for the ComponentView getters; measuring and drawing here do not read them.
     */
    public float aleftPercentage;
    public float atopPercentage;

    public float aleftFixed;
    public float atopFixed;

    public int zIndex;
    public int xPosition;
    public int yPosition;

    public PositionType positionType;

    /**
     * focused picks the border style in dispatchDraw and decides whether clear reopens the
     * keyboard; focusRequested is the copy saved by saveFocusState.
     */
    public boolean focused;
    public boolean focusRequested;
    /**
     * Cleared by suspendUpdates and set again by resumeUpdates.
     */
    public boolean updatesEnabled;

    public String onCallEffect;
    public String onClickEffect;
    public String onTouchEffect;
    public String onLoadEffect;
    /**
     * Starts false and changes only through setOnLoadEffectExecuted.
     */
    public boolean onLoadEffectExecuted;

    /**
     * Handed to frameRenderer on each draw: the focus style while focused, the normal style
     * otherwise.
     */
    public BorderAttributes borderAttributes;
    public BorderAttributes borderFocusAttributes;

    /**
     * Computes the bounds that drawPins uses in right-to-left layouts, from the border image keys
     * given to setRenderKeys.
     */
    public final BoundsCalculator layoutMetrics;

    /**
     * Starts every optional layout value at -1, insets and measured margins at 0, and the pin
     * count at 4. The hidden field is added as a child and made focusable in touch mode, while the
     * frame itself is focusable and clickable so taps go to its ClickListener.
     */
    public PinView(EditableField presenter) {
        super(presenter.activity);

        this.vtUIComponent = presenter;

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
        pinCount = 4;
        onLoadEffect = null;
        onCallEffect = null;
        onLoadEffectExecuted = false;

        focused = false;
        focusRequested = false;
        updatesEnabled = true;

        editText = new EditText(presenter.activity);
        // Focus changes on the field go to a KeyboardFocusListener built with this view.
        editText.setOnFocusChangeListener(new KeyboardFocusListener(this));
        editText.setFocusableInTouchMode(true);
        addView(editText);
        setFocusable(true);
        setClickable(true);
        setOnClickListener(new ClickListener(this));
        // Transparent text and background and no cursor: the field keeps the input but shows
        // nothing, so only the pins drawn over it are visible.
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);

        this.frameRenderer = new DelegateHolder(4);

        this.layoutMetrics = new BoundsCalculator(AppContext.instance.colorConfig, AppContext.instance.cardStore);
        this.backgroundRenderer = new BackgroundDrawer();
    }

    @Override
    public final void setRenderKeys(String borderImageLeft, String borderImageTop, String borderImageRight, String borderImageBottom) {
        // Stored on layoutMetrics and read back when computeBounds runs during drawPins.
        layoutMetrics.leftSpec = borderImageLeft;
        layoutMetrics.topSpec = borderImageTop;
        layoutMetrics.rightSpec = borderImageRight;
        layoutMetrics.bottomSpec = borderImageBottom;
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    @Override
    public final boolean isScrollable() { return false; }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view takes no space and skips bitmap loading entirely.
        if (getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        MeasureSpecUtils.validateMode(widthMode);
        MeasureSpecUtils.validateMode(heightMode);

        // An unspecified height of 0 becomes Integer.MAX_VALUE, so in the aspect-ratio step below
        // the height ratio is huge and the width alone sets the scale.
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = Integer.MAX_VALUE;
        }

        // Margins are recomputed before they are subtracted, so changed insets or fixed margins
        // take effect on this pass.
        computeMargins();

        // Margins come off the available size only in left-to-right layouts; in right-to-left
        // layouts the full spec size is kept.
        if (!ViewHelper.isRtl(this)) {
            widthSize = widthSize - (getMeasuredLeftMargin() + getMeasuredRightMargin());
            heightSize = heightSize - (getMeasuredTopMargin() + getMeasuredBottomMargin());
        }

        // A fixed size replaces the value after margin subtraction, so margins never reduce it.
        if (fixedWidth != -1) {
            widthSize = fixedWidth;
        }

        if (fixedHeight != -1) {
            heightSize = fixedHeight;
        }

        // Both pin bitmaps are loaded at the current size on every measure pass, before any aspect
        // correction.
        normalPinBitmap = AppController.getInstance().getHelper().loadBitmap(normalPinImageName, widthSize, heightSize, null);
        selectedPinBitmap = AppController.getInstance().getHelper().loadBitmap(selectedPinImageName, widthSize, heightSize, null);

        // When either dimension is free (no fixed size and no percentage), the row of pin images
        // placed side by side is scaled to fit, using the smaller of the width ratio and the
        // height ratio. Example: 400 by 200 available, a 50 by 40 bitmap and 4 pins give
        // min(400/200, 200/40) = 2, so the view becomes 400 by 80.
        if (normalPinBitmap != null && ((fixedWidth == -1 && getWidthPercentage() == -1) || (fixedHeight == -1 && getHeightPercentage() == -1))) {
            float scalingFactor = Math.min((float) widthSize / (normalPinBitmap.getWidth() * pinCount), (float) heightSize / (float) normalPinBitmap.getHeight());

            // Only a dimension without a fixed size takes the scaled value; a fixed one stays as
            // given.
            if (fixedWidth == -1) {
                widthSize = (int) (normalPinBitmap.getWidth() * scalingFactor * pinCount);
            }

            if (fixedHeight == -1) {
                heightSize = (int) (normalPinBitmap.getHeight() * scalingFactor);
            }
        }

        setMeasuredDimension(widthSize, heightSize);

        // The background bitmap is loaded at the final measured size; an empty or null name leaves
        // any previously loaded bitmap in place.
        if (backgroundImage != null && !backgroundImage.equals("")) {
            if (backgroundBitmap == null || !backgroundImage.equals(lastBackgroundImage)) {
                backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(backgroundImage, widthSize, heightSize, null);
                lastBackgroundImage = backgroundImage;
            }
        }
    }

    /**
     * Fills the area inside the border frame. With a frame drawable present, the right and bottom
     * edges are pulled in and the top-left corner is moved by the frameRenderer offsets; otherwise
     * the whole measured size is used.
     */
    public final void drawBackground(Canvas canvas) {
        float subtractWidth = getMeasuredWidth();
        float subtractHeight = getMeasuredHeight();

        float borderLeft = 0;
        float borderTop = 0;

        if (frameRenderer.hasDrawable()) {
            subtractWidth -= frameRenderer.getHeightPx() - frameRenderer.getFrameTop();
            subtractHeight -= frameRenderer.getWidthPx() - frameRenderer.getFrameLeft();

            borderLeft = frameRenderer.getFrameTop();
            borderTop = frameRenderer.getFrameLeft();
        }

        // A new RectF replaces the bounds on every draw, so size changes take effect without any
        // other call.
        backgroundRenderer.spec.bounds = new RectF(borderLeft, borderTop, subtractWidth, subtractHeight);

        // Without a loaded bitmap the renderer is not given one here and draws with what it
        // already holds.
        if (backgroundBitmap != null) {
            backgroundRenderer.setBitmap(backgroundBitmap);
        }

        backgroundRenderer.draw(canvas);

    }

    /**
     * Draws the background, then one pin image centered in each of pinCount equal slots across the
     * view.
     */
    public final void drawPins(Canvas canvas) {

        drawBackground(canvas);

        // Without a normal pin bitmap only the background is drawn.
        if (normalPinBitmap == null) {
            return;
        }

        Rect bitmapRectangle = new Rect(0, 0, normalPinBitmap.getWidth(), normalPinBitmap.getHeight());
        float aspectRatio = (float) normalPinBitmap.getWidth() / normalPinBitmap.getHeight();

        float leftStart = 0;
        float topStart = 0;

        float totalWidth = (getWidth() / pinCount);
        float totalHeight = getHeight();

        // Bounds are computed on every draw but used only in right-to-left layouts, where the slot
        // area shrinks by the right and bottom bounds and the canvas is shifted by the left and
        // top bounds.
        Bounds bounds = layoutMetrics.computeBounds(getParent(), frameRenderer);

        if (ViewHelper.isRtl(this)) {
            totalWidth = (getWidth() - bounds.getRight()) / pinCount;
            totalHeight = getHeight() - bounds.getBottom();
        }

        // Each pin gets 80 percent of its slot, then the side that is too long is cut to keep the
        // bitmap's aspect ratio. Example: a 100 by 50 slot gives 80 by 40; its ratio of 2 exceeds
        // a 50 by 40 bitmap's 1.25, so the width becomes 50, and offsets of 25 and 5 center it.
        float pinWidth = totalWidth * 0.8f;
        float pinHeight = 0.8f * totalHeight;

        if ((pinWidth / pinHeight) > aspectRatio) {
            pinWidth = aspectRatio * pinHeight;
        } else {
            pinHeight = pinWidth / aspectRatio;
        }

        float offsetWidth = 0.5f * (totalWidth - pinWidth);
        float offsetHeight = 0.5f * (totalHeight - pinHeight);

        // This save is matched by the restore after the loop, under the same right-to-left check.
        if (ViewHelper.isRtl(this)) {
            canvas.save();
            canvas.translate(bounds.getLeft(), bounds.getTop());
        }

        // The int index is compared with the float count, so a count of 4 draws pins 0 to 3.
        for (int pinIndex = 0; pinIndex < pinCount; pinIndex++) {
            leftStart = pinIndex * totalWidth;
            RectF destinationRect = new RectF(leftStart + offsetWidth, topStart + offsetHeight, leftStart + pinWidth + offsetWidth, topStart + pinHeight + offsetHeight);
            // With 2 characters typed, pins 0 and 1 show the selected image and pins 2 and 3 the
            // normal one.
            Bitmap pinBitmap = (editText.getText().length() <= pinIndex) ? normalPinBitmap : selectedPinBitmap;
            canvas.drawBitmap(pinBitmap, bitmapRectangle, destinationRect, null);
        }

        if (ViewHelper.isRtl(this)) {
            canvas.restore();
        }
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /**
     * Empty: only the text after a change matters for drawing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The constructor does not register this view on the field, so this runs once the view is
     * added as a watcher, for example through addTextChangedListener; postInvalidate can be called
     * from any thread.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // repaint pins depending on text length
        postInvalidate();
    }

    @Override
    public final void append(CharSequence text) {
        editText.append(text);
    }

    // focus delegations

    @Override
    public final void restoreFocus() {
        if (!focused && focusRequested) {
            requestFocus();
        }
    }

    @Override
    public final void beginBatchEdit() {
        editText.beginBatchEdit();
    }

    /**
     * Each margin is the fixed pixel value rounded half up when one is set, otherwise the inset
     * converted to pixels. Example: a fixed left margin of 3.6 gives 4, while -1 falls back to
     * toPixels(leftInset).
     */
    @Override
    public final void computeMargins() {
        measuredLeftMargin = fixedLeftMargin == -1 ? UnitConverter.toPixels(leftInset) : (int) (fixedLeftMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1 ? UnitConverter.toPixels(rightInset) : (int) (fixedRightMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1 ? UnitConverter.toPixels(topInset) : (int) (fixedTopMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1 ? UnitConverter.toPixels(bottomInset) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override
    public final void clear() {
        setText("");
        if (focused) {
            showKeyboard();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        frameRenderer.setShapeStyle(focused ? borderFocusAttributes : borderAttributes);
        frameRenderer.drawOn(canvas, getWidth(), getHeight());

        drawPins(canvas);

        frameRenderer.stop();
    }

    @Override
    public final void endBatchEdit() {
        editText.endBatchEdit();
    }

    @Override
    public final void suspendUpdates() {
        updatesEnabled = false;
    }

    @Override
    public final void setFixedMargins(float left, float top, float right, float bottom) {
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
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
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public final void saveFocusState() {
        // Records the current focus so that a later restoreFocus can request it again.
        focusRequested = focused;
    }

    @Override
    public final void resumeUpdates() {
        updatesEnabled = true;
    }

    @Override
    public final void showKeyboard() {
        requestFocusFromTouch();
        int key = StringCodec.key();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringCodec.decode(69, 4,
                key * 5 % key == 0 ? "" : StringHelper.decode(22, 98, "")));
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            this.editText.requestFocus();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.editText.layout(0, 0, getWidth(), getHeight());
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public final void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    @Override
    public void setAllowChangeCursor(boolean allow) { }

    @Override
    public void setBackgroundColor(Integer color) {
        backgroundRenderer.setColor(color);
    }

    @Override
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        backgroundRenderer.setImage(backgroundImage);
    }

    @Override
    public void setBorderAttributes(BorderAttributes borderAttributes) {
        this.borderAttributes = borderAttributes;
    }

    @Override
    public void setBorderFocusAttributes(BorderAttributes borderAttributes) {
        this.borderFocusAttributes = borderAttributes;
    }

    /**
     * This and the other styling, hint and cursor setters with empty bodies are accepted and
     * ignored, since the field's text is transparent and only pins are drawn.
     */
    @Override
    public void setComponentBackgroundColor(Integer color) { }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) { }

    @Override
    public void setComponentHasHint(boolean hasHint) { }

    @Override
    public void setComponentInnerAlignment(String align) { }

    @Override
    public void setComponentVerticalAlignment(String align) { }

    @Override
    public void setCursorVisible(boolean visible) { }

    @Override
    public void setError(CharSequence error) { }

    /**
     * Filters go to the field, so a length filter limits how many pins can turn selected.
     */
    @Override
    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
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
    public void setFontFamily(String family) { }

    @Override
    public void setFontSize(String size) { }

    @Override
    public void setFontStyle(String style) { }

    @Override
    public void setFontWeight(String weight) { }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setHint(CharSequence hint) { }

    @Override
    public void setHintFontFamily(String family) { }

    @Override
    public void setHintFontSize(String size) { }

    @Override
    public void setHintFontStyle(String style) { }

    @Override
    public void setHintFontWeight(String weight) { }

    @Override
    public void setHintTextColor(int color) { }

    @Override
    public final void setImeActionLabel(CharSequence label, int imeActionId) {
        editText.setImeActionLabel(label, imeActionId);
    }

    @Override
    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    @Override
    public void setInputName(String inputName) { }

    @Override
    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMinHeight(int minHeight) { }

    @Override
    public void setMaskCursorPosition(int cursorPosition) { }

    @Override
    public void setPrefixLenght(int prefixLenght) { }

    @Override
    public void setRawInputType(int inputType) {
        editText.setRawInputType(inputType);
    }

    @Override
    public void setSuffixLenght(int suffixLenght) { }

    @Override
    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setTextColor(int color) { }

    /**
     * Takes effect on the next measure and draw. With 0 and a free width, width / 0 is infinite,
     * so the height ratio sets the scale and the width is measured as 0.
     */
    public void setPinCount(int pinCount) {
        this.pinCount = pinCount;
    }

    /**
     * Names are resolved on the next measure pass; until then the old bitmaps stay in use.
     */
    public void setNormalPinImageName(String normalPinImageName) {
        this.normalPinImageName = normalPinImageName;
    }

    public void setSelectedPinImageName(String selectedPinImageName) {
        this.selectedPinImageName = selectedPinImageName;
    }

    @Override
    public void setThemeStyle(String themeStyle) { }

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
    public void setSelection(int pos) {
        editText.setSelection(pos);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public final void setInsets(float leftInset, float topInset, float rightInset, float bottomInset) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
    }

    @Override
    public final void applyStyle(BorderEdge edge, Integer color, Integer style) {
        backgroundRenderer.setBorder(edge, color, style);
    }

    /**
     * The first argument is stored as onClickEffect and the second as onTouchEffect.
     */
    public final void setTouchEffects(String onLoad, String onTouch) {
        this.onClickEffect = onLoad;
        this.onTouchEffect = onTouch;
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
     * No prefix, suffix or mask support: these report 0, and the font getters below report empty
     * strings.
     */
    public int getPrefixLenght() {
        return 0;
    }

    public int getSuffixLenght() {
        return 0;
    }

    @Override
    public String getFontFamily() {
        return "";
    }

    @Override
    public String getFontSize() {
        return "";
    }

    @Override
    public String getFontStyle() {
        return "";
    }

    @Override
    public String getFontWeight() {
        return "";
    }

    @Override
    public String getHintFontFamily() {
        return "";
    }

    @Override
    public String getHintFontSize() {
        return "";
    }

    @Override
    public String getHintFontStyle() {
        return "";
    }

    @Override
    public String getHintFontWeight() {
        return "";
    }

    @Override
    public ComponentPresenter getVTUIComponent() {
        return vtUIComponent;
    }

    @Override
    public String getThemeStyle() {
        return "";
    }

    /**
     * Returns the field's live Editable, whose length decides which pins draw selected.
     */
    @Override
    public Editable getText() {
        return editText.getText();
    }

    public int getMaskCursorPosition() {
        return 0;
    }
}
