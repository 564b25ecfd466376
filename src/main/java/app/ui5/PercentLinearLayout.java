/*
 * A horizontal row container that casts each child to ComponentView, sizes it from its width and
 * height percentages and margins, and places the children left to right. Measuring runs in two
 * passes: percentage children get exact widths first, then the other children get at-most widths
 * from what remains. The layout reports the width used and the tallest child's height. Layout
 * places each child after its left margin and aligns it vertically according to the stored
 * alignment name. When measured as a child, this layout reports zero margins, -1 percentages and a
 * null position type, and it ignores most layout setters.
 */
package app.ui5;

import android.view.View;
import android.widget.LinearLayout;

import app.format.ResourceUtils;
import app.util.ScanHelper;

import net.dorlevan.VTCommonActivity;

public final class PercentLinearLayout extends LinearLayout implements LayoutElement {

    /**
     * Set by setComponentVerticalAlignment. When it is null, every child sits at the top.
     */
    public String verticalAlignment;
    /**
     * Only stored and returned; onMeasure does not read these sizes.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    /**
     * Sets horizontal orientation, although onLayout places the children on one row in either
     * case.
     */
    public PercentLinearLayout(VTCommonActivity activity) {
        super(activity);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = super.getChildCount();
        int x = 0;

        for (int index = 0; index < childCount; index++) {
            View child = super.getChildAt(index);
            x = x + ((ComponentView) child).getMeasuredLeftMargin();// x position
            int y = 0;// y position
            // y stays 0 when the name is null or matches neither name. The first name centres the
            // child: a height of 100 with a 40-pixel child gives y = 30. The second name aligns
            // the child to the bottom, giving y = 60.
            if (verticalAlignment != null) {
                int centerSeed = ResourceUtils.seed();
                if (verticalAlignment.equalsIgnoreCase(ResourceUtils.decryptString(4,
                        centerSeed * 4 % centerSeed == 0 ? "" : ScanHelper.scramble("", 52, 48)))) {
                    y = (getHeight() - child.getMeasuredHeight()) / 2;
                } else {
                    int bottomSeed = ResourceUtils.seed();
                    if (verticalAlignment.equalsIgnoreCase(ResourceUtils.decryptString(3,
                            bottomSeed * 4 % bottomSeed == 0 ? "" : ResourceUtils.decryptString(119, "")))) {
                        y = getHeight() - child.getMeasuredHeight();
                    }
                }
            }

            child.layout(x, y + 0, x + child.getMeasuredWidth(), y + 0 + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + ((ComponentView) child).getMeasuredRightMargin();
        }

    }

    @Override
    public final void onMeasure(int widthmeasurespec, int heightmeasurespec) {
        int widthMode = MeasureSpec.getMode(widthmeasurespec);
        int heightMode = MeasureSpec.getMode(heightmeasurespec);
        int widthSize = MeasureSpec.getSize(widthmeasurespec);
        int heightSize = MeasureSpec.getSize(heightmeasurespec);
        MeasureSpecUtils.validateMode(widthMode);
        MeasureSpecUtils.validateMode(heightMode);
        int childCount = super.getChildCount();
        int maxHeight = 0;
        int remainingWidth = widthSize;
        // Mode 0 is MeasureSpec.UNSPECIFIED. A zero height in that mode becomes a large constant,
        // so percentage heights have a base to take a share of.
        if (heightMode == 0 && heightSize == 0) {
            heightSize = 16777215;
        }

        int index;

        ComponentView child;

        // children with a width percentage get an exact width first, the rest share what is left
        for (index = 0; index < childCount; ++index) {
            child = (ComponentView) super.getChildAt(index);
            if (child.getWidthPercentage() != -1.0F) {
                // Rounded to the nearest pixel: 25 percent of 360 gives 90, and margins of 5 and 5
                // leave an 80-pixel spec.
                int childWidth = 0 + (int) ((float) widthSize * child.getWidthPercentage() / 100.0F + 0.5);
                int childWidthSpec = childWidth - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                // 1073741824 is MeasureSpec.EXACTLY, which forces the percentage width. The height
                // spec below uses -2147483648, MeasureSpec.AT_MOST, as a cap.
                childWidthSpec = MeasureSpec.makeMeasureSpec(childWidthSpec, 1073741824);
                int childHeight = child.getHeightPercentage() != -1.0F ? (int) ((float) heightSize * child.getHeightPercentage() / 100.0F + 0.5) : heightSize;
                childHeight = childHeight - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin();
                int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, -2147483648);
                View childView = (View) child;

                measureChild(childView, childWidthSpec, childHeightSpec);
                // Each percentage child removes its measured width plus its horizontal margins
                // from the width shared by the second pass.
                remainingWidth -= childView.getMeasuredWidth() + child.getMeasuredLeftMargin() + child.getMeasuredRightMargin();
                if (childView.getMeasuredHeight() > maxHeight) {
                    maxHeight = childView.getMeasuredHeight();
                }
            }
        }

        // Runs only after every percentage child has been measured. Each remaining child gets what
        // is left as an at-most width and then shrinks the remainder, so an earlier child can take
        // all of it.
        for (index = 0; index < childCount; ++index) {
            child = (ComponentView) super.getChildAt(index);
            if (child.getWidthPercentage() == -1.0F) {
                int childWidthSpec = remainingWidth - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                childWidthSpec = MeasureSpec.makeMeasureSpec(childWidthSpec, -2147483648);
                // Unlike the first pass, this height is truncated rather than rounded: 33 percent
                // of 50 gives 16 here but 17 above.
                int childHeight = child.getHeightPercentage() != -1.0F ? (int) ((float) heightSize * child.getHeightPercentage() / 100.0F) : heightSize;
                childHeight = childHeight - child.getMeasuredTopMargin() - child.getMeasuredBottomMargin();
                int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, -2147483648);
                View childView = (View) child;

                measureChild(childView, childWidthSpec, childHeightSpec);
                remainingWidth = remainingWidth - childView.getMeasuredWidth() - child.getMeasuredLeftMargin() - child.getMeasuredRightMargin();
                if (childView.getMeasuredHeight() > maxHeight) {
                    maxHeight = childView.getMeasuredHeight();
                }
            }
        }

        // The reported width is what the children consumed, so 360 available with 200 used reports
        // 200. The height is the tallest child's measured height, without its vertical margins.
        super.setMeasuredDimension(widthSize - remainingWidth, maxHeight);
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
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {

    }

    @Override
    public void setHeightPercentage(float heightPercentage) {

    }

    @Override
    public final void setPaddingPercentages(float leftPercentage, float topPercentage,
                                      float rightPercentage, float bottomPercentage) {

    }

    @Override
    public final void setPaddings(float leftPadding, float topPadding,
                                 float rightPadding, float bottomPadding) {
    }

    @Override
    public final void setMargins(float leftMargin, float topMargin,
                                float rightMargin, float bottomMargin) {

    }

    @Override
    public final void setPosition(float aLeftPercentage, float aLeftFixed,
                                  float aTopPercentage, float aTopFixed, int zIndex, ComponentView.PositionType positionType) {

    }

    @Override
    public void setxPosition(int xPosition) {

    }

    @Override
    public void setyPosition(int yPosition) {

    }

    @Override
    public int getMeasuredLeftMargin() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        return 0;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return 0;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override
    public int getMeasuredTopPadding() {
        return 0;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override
    public float getWidthPercentage() {
        return -1;
    }

    @Override
    public float getHeightPercentage() {
        return -1;
    }

    @Override
    public float getAleftPercentage() {
        return 0;
    }

    @Override
    public float getAleftFixed() {
        return -1;
    }

    @Override
    public float getAtopPercentage() {
        return 0;
    }

    @Override
    public float getAtopFixed() {
        return -1;
    }

    @Override
    public int getzIndex() {
        return 0;
    }

    @Override
    public int getxPosition() {
        return 0;
    }

    @Override
    public int getyPosition() {
        return 0;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return null;
    }

    @Override
    public final boolean isAbsolute() {
        return false;
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        this.verticalAlignment = alignment;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentBackgroundColor(Integer fillColor) {
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolute) {
    }

    @Override
    public final void computeMargins() {
    }

    @Override
    public final void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    public String getComponentVerticalAlignement() {
        return this.verticalAlignment;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

}
