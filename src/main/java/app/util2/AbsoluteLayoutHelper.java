package app.util2;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import app.ui5.ComponentView;
import app.ui5.LayoutElement;

/**
 * Lays out the children of a container that places them at absolute positions: each child's left
 * and top are a percentage of the container's size plus a fixed offset in pixels, and its size is
 * the one it was measured at.
 */
public final class AbsoluteLayoutHelper {

    /** The two sizes measure reports. */
    public enum AbsoluteAxis {
        WIDTH,
        HEIGHT
    }

    private AbsoluteLayoutHelper() {
    }

    private static float offset(float percentage, float fixed, int size) {
        float position = 0f;
        if (percentage != -1f) {
            position += size * percentage / 100f;
        }
        if (fixed != -1f) {
            position += fixed;
        }
        return position;
    }

    /** Places every visible child of the container at its absolute position. */
    public static void layoutChildren(ViewGroup container) {
        int width = container.getWidth();
        int height = container.getHeight();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int left = 0;
            int top = 0;
            if (child instanceof LayoutElement) {
                LayoutElement element = (LayoutElement) child;
                left = (int) (offset(element.getAleftPercentage(), element.getAleftFixed(), width) + 0.5f);
                top = (int) (offset(element.getAtopPercentage(), element.getAtopFixed(), height) + 0.5f);
            }
            if (child instanceof ComponentView) {
                left += ((ComponentView) child).getMeasuredLeftMargin();
                top += ((ComponentView) child).getMeasuredTopMargin();
            }
            layoutChild(child, left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public static void layoutChild(View child, int left, int top, int right, int bottom) {
        child.layout(left, top, right, bottom);
    }

    /**
     * Measures the children against the container's size and returns the size that holds them all:
     * the right and bottom edges of the farthest child. With unbounded set, children may be as
     * tall as they like.
     */
    public static HashMap<AbsoluteAxis, Float> measure(ViewGroup container, int width, int height, boolean unbounded) {
        float maxRight = 0f;
        float maxBottom = 0f;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
            int childHeightSpec = unbounded
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            if (child instanceof LayoutElement) {
                LayoutElement element = (LayoutElement) child;
                if (element.getWidthPercentage() != -1f) {
                    childWidthSpec = View.MeasureSpec.makeMeasureSpec((int) (width * element.getWidthPercentage() / 100f + 0.5f), View.MeasureSpec.EXACTLY);
                } else if (element.getFixedWidth() != -1) {
                    childWidthSpec = View.MeasureSpec.makeMeasureSpec(element.getFixedWidth(), View.MeasureSpec.EXACTLY);
                }
                if (element.getHeightPercentage() != -1f) {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec((int) (height * element.getHeightPercentage() / 100f + 0.5f), View.MeasureSpec.EXACTLY);
                } else if (element.getFixedHeight() != -1) {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec(element.getFixedHeight(), View.MeasureSpec.EXACTLY);
                }
            }
            child.measure(childWidthSpec, childHeightSpec);
            float left = 0f;
            float top = 0f;
            if (child instanceof LayoutElement) {
                LayoutElement element = (LayoutElement) child;
                left = offset(element.getAleftPercentage(), element.getAleftFixed(), width);
                top = offset(element.getAtopPercentage(), element.getAtopFixed(), height);
            }
            maxRight = Math.max(maxRight, left + child.getMeasuredWidth());
            maxBottom = Math.max(maxBottom, top + child.getMeasuredHeight());
        }
        HashMap<AbsoluteAxis, Float> size = new HashMap<>();
        size.put(AbsoluteAxis.WIDTH, maxRight);
        size.put(AbsoluteAxis.HEIGHT, maxBottom);
        return size;
    }
}
