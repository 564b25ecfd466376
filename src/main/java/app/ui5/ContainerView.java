/*
 * Lays out one configured component's view inside a frame, measuring by the size rules in the
 * class comment and then placing each child by the alignment names. setMargins and setPaddings
 * store the configured spacing; onMeasure calls computeMargins to turn the margins into pixels,
 * works out the frame's size and loads the background bitmap at that size. onLayout then positions
 * every visible child, and onDraw stretches the bitmap over the whole frame. The remaining setters
 * only store values for a parent layout to read through the getters.
 */
package app.ui5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import app.config2.ActivityProvider;
import app.config2.AppController;
import app.model8.TextHelper;
import cipher.CharShuffler;
import codec.CharMapper;
import util.AppConfig;

/**
 * The frame a component's own view sits in; the component's size, margins and description are set
 * on the frame. Sizes of -1 mean "not set": a fixed size wins where no percentage is set, otherwise
 * the frame wraps its content. The content is placed by the inner (horizontal) and vertical
 * alignment, as the percent layouts place their children.
 */
public class ContainerView extends FrameLayout implements LayoutElement {

    /* Percentage */
    public float widthPercentage = -1;
    /**
     * Any value other than -1 makes onMeasure take the height the parent offers as exact, even
     * when the spec is only AT_MOST.
     */
    public float heightPercentage = -1;

    /* Dimension */
    public int fixedWidth = -1;
    /**
     * Used only while heightPercentage is -1; the pixel margins are subtracted from it, so it
     * covers the margins as well.
     */
    public int fixedHeight = -1;

    /* Padding in pixels per side, -1 where the percentage padding stays */
    public float fixedLeftPadding = -1;
    public float fixedTopPadding = -1;
    public float fixedRightPadding = -1;
    public float fixedBottomPadding = -1;

    /* Margin (scaled units, converted to pixels by computeMargins) */
    public float leftMargin = 0;
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    /**
     * Pixel versions of the margins above, refreshed by computeMargins at every measure and read
     * back by the parent through the getters.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /* Absolute */
    public float aleftPercentage = -1;
    /**
     * Stored and returned only; nothing in this class reads them when measuring or laying out.
     */
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    /* Position */
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;

    /* Alignment */
    public String componentInnerAlignment;
    public String componentVerticalAlignment;

    /* Background */
    public String backgroundImage;
    /**
     * The name backgroundBitmap was loaded from, so onMeasure can tell a changed backgroundImage
     * from one already loaded.
     */
    public String loadedBackgroundImage;
    public Bitmap backgroundBitmap;

    /* Effect */
    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * A flag kept for callers; this class runs no effects and never sets it itself.
     */
    public boolean onLoadEffectExecuted = false;

    public ContainerView(Context context) {
        super(context);
        // The background image is painted in onDraw, which a ViewGroup skips by default
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone frame takes no space, and its children are neither measured nor given a bitmap.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified height with no size is treated as unbounded
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            // This is the largest value a measured size can hold (View.MEASURED_SIZE_MASK).
            heightSize = 16777215;
        }
        // The margins must be in pixels before a fixed size has them subtracted below.
        computeMargins();
        boolean exactWidth = widthMode == MeasureSpec.EXACTLY || this.widthPercentage != -1;
        boolean exactHeight = heightMode == MeasureSpec.EXACTLY || this.heightPercentage != -1;
        // Example: fixedWidth 300 with pixel margins 10 and 20 gives an exact width of 270; a set
        // widthPercentage skips this, and the fixed width is then ignored.
        if (this.widthPercentage == -1 && this.fixedWidth != -1) {
            widthSize = this.fixedWidth - this.measuredLeftMargin - this.measuredRightMargin;
            exactWidth = true;
        }
        if (this.heightPercentage == -1 && this.fixedHeight != -1) {
            heightSize = this.fixedHeight - this.measuredTopMargin - this.measuredBottomMargin;
            exactHeight = true;
        }
        // Margins larger than the fixed size would otherwise leave a negative size.
        widthSize = Math.max(0, widthSize);
        heightSize = Math.max(0, heightSize);

        // Children are stacked, so each is measured AT_MOST the area inside the padding and the
        // content size is the largest child in each direction.
        int innerWidth = Math.max(0, widthSize - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, heightSize - getPaddingTop() - getPaddingBottom());
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
        }
        // When not exact, the frame wraps its content and padding, capped at the offered size:
        // offered 500, widest child 120, paddings 8 and 8 give 136.
        int width = exactWidth ? widthSize
                : Math.min(widthSize, contentWidth + getPaddingLeft() + getPaddingRight());
        int height = exactHeight ? heightSize
                : Math.min(heightSize, contentHeight + getPaddingTop() + getPaddingBottom());

        // The bitmap is reloaded only when none is loaded or the image name changed
        if (this.backgroundImage != null && !this.backgroundImage.equals("")
                && (this.backgroundBitmap == null || !this.backgroundImage.equals(this.loadedBackgroundImage))) {
            // Loaded at measure time so the bitmap can be made at the size the frame is about to
            // take.
            this.backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(this.backgroundImage, width, height, null);
            this.loadedBackgroundImage = this.backgroundImage;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the size the frame was actually given, which may differ from what onMeasure asked
        // for.
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A null or unmatched alignment leaves the child at the top-left corner inside the
            // padding.
            int childLeft = getPaddingLeft();
            int childTop = getPaddingTop();
            // Alignment names compared as the percent layouts (ui.PercentLinearLayout) compare them
            if (this.componentInnerAlignment != null) {
                // The name is compared, case aside, with the string AppConfig.xorTransform
                // returns; a match centres the child, so an inner width of 200 and a child of 120
                // move it 40 pixels right.
                int alignKey = AppConfig.keyBase();
                if (this.componentInnerAlignment.equalsIgnoreCase(AppConfig.xorTransform(4,
                        alignKey * 5 % alignKey == 0 ? "j}ib &" : TextHelper.scramble(62, "\ud87f\udec2")))) {
                    childLeft += (innerWidth - childWidth) / 2;
                } else {
                    // A match with this second name puts the child against the right padding: 80
                    // pixels in the same example.
                    int alignKey2 = AppConfig.keyBase();
                    if (this.componentInnerAlignment.equalsIgnoreCase(AppConfig.xorTransform(2,
                            alignKey2 * 5 % alignKey2 != 0 ? CharMapper.map(76, 26, "/a`\"7vbz<;vrg!3") : "u\u007fb|7"))) {
                        childLeft += innerWidth - childWidth;
                    }
                }
            }
            // The vertical name works the same way: the first match centres the child, the second
            // puts it against the bottom padding.
            if (this.componentVerticalAlignment != null) {
                int key = AppConfig.keyBase();
                if (this.componentVerticalAlignment.equalsIgnoreCase(AppConfig.xorTransform(5,
                        key * 3 % key == 0 ? "gpls*0" : CharShuffler.shuffle(58, 38, "t iqh:3+}$~&i#`<7wa*-ie'3n*wp6w;ab}1")))) {
                    childTop += (innerHeight - childHeight) / 2;
                } else {
                    int key2 = AppConfig.keyBase();
                    if (this.componentVerticalAlignment.equalsIgnoreCase(AppConfig.xorTransform(5,
                            key2 * 2 % key2 != 0 ? CharMapper.map(30, 93, "\ud82d\udee7") : "hv|c)8"))) {
                        childTop += innerHeight - childHeight;
                    }
                }
            }
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.backgroundBitmap != null) {
            // The bitmap is stretched over the whole frame, padding included, and drawn after
            // super.onDraw so it covers any background colour.
            canvas.drawBitmap(this.backgroundBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    @Override
    public final void computeMargins() {
        // setMargins does not call this; the new margins only count from the next measure pass.
        this.measuredLeftMargin = ActivityProvider.toPixels(this.leftMargin);
        this.measuredRightMargin = ActivityProvider.toPixels(this.rightMargin);
        this.measuredTopMargin = ActivityProvider.toPixels(this.topMargin);
        this.measuredBottomMargin = ActivityProvider.toPixels(this.bottomMargin);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        // No layout is requested here, so a new fixed size shows only after something else
        // triggers a measure.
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
    public final void setPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding) {
        // The fixed paddings are stored as given, -1 included; only setPadding below decides what
        // is applied.
        this.fixedLeftPadding = leftPadding;
        this.fixedTopPadding = topPadding;
        this.fixedRightPadding = rightPadding;
        this.fixedBottomPadding = bottomPadding;
        // Each side is rounded to the nearest pixel: 7.4 gives 7 and 7.5 gives 8.
        setPadding(leftPadding == -1 ? getPaddingLeft() : (int) (leftPadding + 0.5f),
                topPadding == -1 ? getPaddingTop() : (int) (topPadding + 0.5f),
                rightPadding == -1 ? getPaddingRight() : (int) (rightPadding + 0.5f),
                bottomPadding == -1 ? getPaddingBottom() : (int) (bottomPadding + 0.5f));
    }

    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        // Nothing is converted or laid out here; computeMargins turns these into pixels at the
        // next measure.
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
        // Only stored for the parent to read; this frame places nothing by these values.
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

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        this.componentVerticalAlignment = alignment;
        // Alignment is applied in onLayout, so a new layout pass is needed for it to show.
        requestLayout();
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        this.componentInnerAlignment = alignment;
        requestLayout();
    }

    @Override
    public void setComponentBackgroundColor(Integer fillColor) {
        // A null colour leaves whatever background is already set.
        if (fillColor != null) {
            setBackgroundColor(fillColor);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        // A new non-empty name differs from loadedBackgroundImage, so the bitmap is reloaded at
        // the next measure; invalidate alone does not trigger that measure.
        this.backgroundImage = drawable;
        if (drawable == null || drawable.isEmpty()) {
            // With no image name left, the old bitmap is dropped so onDraw draws nothing over the
            // background.
            this.backgroundBitmap = null;
            this.loadedBackgroundImage = null;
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
