package app.ui5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import app.config2.ActivityProvider;
import app.ui6.ComponentPresenter;

/**
 * A button drawn by hand: a background, and a line of text placed by textAlign. Subclasses add to
 * what is drawn by overriding drawContent, and move the text by overriding getTextX and getTextY.
 */
public class CountSnapshot extends ImageView implements LayoutElement {

    public ComponentPresenter presenter;
    public String text = "";
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.Align textAlign = Paint.Align.CENTER;
    /** The bounds of the text as drawn, measured when the view is. */
    public final Rect bounds = new Rect();
    /** The height left for the content inside the paddings. */
    public int componentHeight;
    public int measuredWidth;
    public int measuredHeight;
    public String backgroundImage;
    public Bitmap backgroundBitmap;
    public Drawable backgroundDrawable;
    public Integer backgroundTint;
    /** The font of the text, whether it is drawn bold or italic, and whether its font file was found. */
    public android.graphics.Typeface typeface;
    public boolean bold;
    public boolean italic;
    public boolean fileFound;
    /** Whether the button reacts to clicks; one that does not ignores them. */
    public boolean onclickAvailable;

    /* Sizes, margins and position as the configured screen lays the button out; -1 means not set */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float leftMargin = 0;
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
    public String componentInnerAlignment;
    public String componentVerticalAlignment;
    public String loadedBackgroundImage;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public CountSnapshot(ComponentPresenter presenter) {
        super(presenter.activity);
        this.presenter = presenter;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** The text size in pixels. */
    public void setFontSize(int size) {
        labelPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setOnclickAvailable(boolean available) {
        this.onclickAvailable = available;
        setClickable(available);
    }

    @Override
    public boolean performClick() {
        return onclickAvailable && super.performClick();
    }

    /** The name of the image drawn behind the button; null for none. */
    public void setComponentBackgroundDrawable(String drawable) {
        this.backgroundImage = drawable;
        this.backgroundBitmap = null;
        invalidate();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
        super.setBackgroundDrawable(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        labelPaint.getTextBounds(text, 0, text.length(), bounds);
        measureBox(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        componentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
    }

    // A percentage takes the size the parent gives, a fixed size less the margins is exact, else the text and paddings
    private void measureBox(int widthMeasureSpec, int heightMeasureSpec) {
        computeMargins();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (this.widthPercentage != -1) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (this.fixedWidth != -1) {
            width = this.fixedWidth - this.measuredLeftMargin - this.measuredRightMargin;
        } else if (getDrawable() == null) {
            width = resolveSize((int) labelPaint.measureText(text) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        }
        if (this.heightPercentage != -1) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (this.fixedHeight != -1) {
            height = this.fixedHeight - this.measuredTopMargin - this.measuredBottomMargin;
        } else if (getDrawable() == null) {
            height = resolveSize((int) (labelPaint.descent() - labelPaint.ascent()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        width = Math.max(0, width);
        height = Math.max(0, height);
        setMeasuredDimension(width, height);
        // The bitmap is reloaded only when none is loaded or the image name changed
        if (this.backgroundImage != null && !this.backgroundImage.equals("")
                && (this.backgroundBitmap == null || !this.backgroundImage.equals(this.loadedBackgroundImage))) {
            this.backgroundBitmap = app.config2.AppController.getInstance().getHelper().loadBitmap(this.backgroundImage, width, height, null);
            this.loadedBackgroundImage = this.backgroundImage;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
    }

    /** Draws the image, if any, and the text. */
    public void drawContent(Canvas canvas) {
        super.onDraw(canvas);
        if (!text.isEmpty()) {
            applyTypeface();
            drawText(canvas);
        }
    }

    public void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), labelPaint);
    }

    // A font file that was found is used as it is; otherwise bold and italic are faked on the paint
    private void applyTypeface() {
        labelPaint.setTypeface(typeface);
        labelPaint.setFakeBoldText(bold && !fileFound);
        labelPaint.setTextSkewX(italic && !fileFound ? -0.25f : 0f);
    }

    /** Where the text starts (or is centred, with a centred paint), by textAlign. */
    public int getTextX() {
        labelPaint.setTextAlign(textAlign);
        if (textAlign == Paint.Align.LEFT) {
            return getPaddingLeft();
        } else if (textAlign == Paint.Align.RIGHT) {
            return getWidth() - getPaddingRight();
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    /** The baseline that centres the text vertically. */
    public int getTextY() {
        float textHeight = labelPaint.descent() + labelPaint.ascent();
        return (int) (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - textHeight) / 2);
    }

    @Override
    public final void computeMargins() {
        this.measuredLeftMargin = ActivityProvider.toPixels(this.leftMargin);
        this.measuredRightMargin = ActivityProvider.toPixels(this.rightMargin);
        this.measuredTopMargin = ActivityProvider.toPixels(this.topMargin);
        this.measuredBottomMargin = ActivityProvider.toPixels(this.bottomMargin);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    /** Fixed paddings in pixels; a side given as -1 keeps the padding its percentage gave. */
    @Override
    public void setPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding) {
        setPadding(leftPadding == -1 ? getPaddingLeft() : (int) (leftPadding + 0.5f),
                topPadding == -1 ? getPaddingTop() : (int) (topPadding + 0.5f),
                rightPadding == -1 ? getPaddingRight() : (int) (rightPadding + 0.5f),
                bottomPadding == -1 ? getPaddingBottom() : (int) (bottomPadding + 0.5f));
    }

    @Override
    public void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.measuredTopMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return this.measuredBottomMargin;
    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed,
            int zIndex, ComponentView.PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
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
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public int getzIndex() {
        return this.zIndex;
    }

    @Override
    public int getxPosition() {
        return this.xPosition;
    }

    @Override
    public int getyPosition() {
        return this.yPosition;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return this.positionType;
    }

    /** The text of a button is placed by textAlign; the alignments are kept as set. */
    @Override
    public void setComponentVerticalAlignment(String alignment) {
        this.componentVerticalAlignment = alignment;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        this.componentInnerAlignment = alignment;
    }

    /** A fill colour is the view's own background; the image and its drawer are then not painted. */
    @Override
    public void setComponentBackgroundColor(Integer fillColor) {
        this.backgroundTint = fillColor;
        if (fillColor != null) {
            super.setBackgroundColor(fillColor);
        }
        invalidate();
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        this.onLoadEffectExecuted = executed;
    }
}
