/*
 * Drives a swipeable panel. It installs a touch listener on the layout, records the drag offset
 * and a velocity tracker, maps a point to a swipe direction, and animates the view along one axis
 * to a configured coordinate or list stop. Settings come from a ComponentConfig parsed from the
 * definition string: its displayMode picks the horizontal or vertical axis, its state picks which
 * edge of the view is measured, and its items hold the slide stops. Every target-choosing path
 * ends in animateView, which moves only the active axis and hands the optional action to the
 * animation listener.
 */
package app.ui6;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.format.ResourceUtils;
import app.session.InterfaceSession;
import ui.PercentLinearLayout;

import java.util.ArrayList;

public final class SwipeTouchListener2
{
    public final InterfaceSession context;
    /**
     * Holds the gap between the view position and the raw touch point on the active axis,
     * recomputed at each gesture start. The other axis keeps the view's own coordinate.
     */
    public PointF offset;
    public final View view;
    /**
     * The tracker is obtained on the first touch and cleared and reused on later touches.
     */
    public VelocityTracker velocityTracker;
    public boolean dragging;
    public SwipeDirection currentState;
    /**
     * In the code shown here, this is only ever set to NONE, in the constructor.
     */
    public SwipeDirection previousState;
    public final ComponentConfig swipeConfig;

    public SwipeTouchListener2(final PercentLinearLayout percentLinearLayout, final String definition, final InterfaceSession context) {
        this.velocityTracker = null;
        this.dragging = false;
        this.currentState = SwipeDirection.NONE;
        this.view = percentLinearLayout;
        this.context = context;
        this.swipeConfig = new ComponentConfig(definition, percentLinearLayout.getContext());
        this.previousState = SwipeDirection.NONE;
        // The touch listener is given this instance so it can call back into it. Setting it
        // replaces any earlier touch listener on the layout.
        percentLinearLayout.setOnTouchListener(new SwipeTouchListener(this));
    }

    /**
     * UP and LEFT both animate to the horizontal offset and alignment pair, while DOWN and RIGHT
     * use the vertical pair. NONE does nothing. The offset string is passed as the action argument
     * of animateTo.
     */
    public static void snapToState(final SwipeTouchListener2 swipeTouchListener) {
        final SwipeDirection state = swipeTouchListener.currentState;
        final SwipeDirection up = SwipeDirection.UP;
        final ComponentConfig swipeConfig = swipeTouchListener.swipeConfig;
        if (state == up) {
            swipeTouchListener.animateTo(swipeConfig.horizontalOffset, swipeConfig.horizontalAlignment);
        }
        else if (state == SwipeDirection.DOWN) {
            swipeTouchListener.animateTo(swipeConfig.verticalOffset, swipeConfig.verticalAlignment);
        }
        else if (state == SwipeDirection.LEFT) {
            swipeTouchListener.animateTo(swipeConfig.horizontalOffset, swipeConfig.horizontalAlignment);
        }
        else if (state == SwipeDirection.RIGHT) {
            swipeTouchListener.animateTo(swipeConfig.verticalOffset, swipeConfig.verticalAlignment);
        }
    }

    /**
     * Returns true only when the position has crossed the limit for the direction and the touch
     * point lies within the view's widened bounds. For TOP or LEFT the raw position is compared.
     * For BOTTOM or RIGHT the view size is added first in isPastThreshold. For any other state,
     * reached stays false. For example, with state TOP, direction RIGHT, position 120 and
     * getHeight() 150, the result is reached because 120 <= 150.
     */
    public boolean handleSwipe(final float offset, final SwipeDirection currentState, final float position, final PointF pointF) {
        final ComponentConfig swipeConfig = this.swipeConfig;
        final ComponentState state = swipeConfig.state;
        boolean reached = false;
        if (state != ComponentState.TOP && state != ComponentState.LEFT) {
            if (state == ComponentState.BOTTOM || state == ComponentState.RIGHT) {
                reached = this.isPastThreshold(currentState, position);
            }
        }
        else if ((currentState == SwipeDirection.RIGHT && position <= swipeConfig.getHeight()) || (currentState == SwipeDirection.LEFT && position >= swipeConfig.getWidth()) || (currentState == SwipeDirection.DOWN && position <= swipeConfig.getHeight()) || (currentState == SwipeDirection.UP && position >= swipeConfig.getWidth())) {
            reached = true;
        }
        return reached && this.isTouchInBounds(pointF, currentState);
    }

    /**
     * Adds the view's extent to the position so the far edge is tested. For example, with state
     * BOTTOM, position 300 and view height 200, the edge is 500, and a DOWN swipe passes only if
     * 500 <= getHeight(). For other states the edge stays 0.
     */
    public boolean isPastThreshold(final SwipeDirection swipeDirection, final float position) {
        final ComponentConfig swipeConfig = this.swipeConfig;
        final ComponentState state = swipeConfig.state;
        float edge = 0.0f;
        final View view = this.view;
        if (state == ComponentState.BOTTOM) {
            edge = position + view.getHeight();
        }
        else if (state == ComponentState.RIGHT) {
            edge = position + view.getWidth();
        }
        return (swipeDirection == SwipeDirection.RIGHT && edge <= swipeConfig.getHeight()) || (swipeDirection == SwipeDirection.LEFT && edge >= swipeConfig.getWidth()) || (swipeDirection == SwipeDirection.DOWN && edge <= swipeConfig.getHeight()) || (swipeDirection == SwipeDirection.UP && edge >= swipeConfig.getWidth());
    }

    /**
     * A coordinate beyond ±1000 on the active axis picks a direction, but only if the config
     * defines a target for it. A negative value needs a horizontal alignment other than NONE or a
     * horizontal offset; a positive value needs the vertical pair. For example, in horizontal mode
     * x = -1500 gives LEFT when the horizontal pair is set, while x = -800 gives NONE.
     */
    public SwipeDirection resolveState(final PointF pointF) {
        final ComponentConfig swipeConfig = this.swipeConfig;
        final Axis displayMode = swipeConfig.displayMode;
        final Axis horizontal = Axis.HORIZONTAL;
        boolean available = false;
        if (displayMode == horizontal) {
            if (pointF.x < -1000.0f) {
                if (swipeConfig.horizontalAlignment != Alignment.NONE || swipeConfig.horizontalOffset != null) {
                    available = true;
                }
                if (available) {
                    return SwipeDirection.LEFT;
                }
            }
            else if (pointF.x > 1000.0f && (swipeConfig.verticalAlignment != Alignment.NONE || swipeConfig.verticalOffset != null)) {
                return SwipeDirection.RIGHT;
            }
        }
        else if (displayMode == Axis.VERTICAL) {
            if (pointF.y < -1000.0f) {
                if (swipeConfig.horizontalAlignment != Alignment.NONE || swipeConfig.horizontalOffset != null) {
                    available = true;
                }
                if (available) {
                    return SwipeDirection.UP;
                }
            }
            else if (pointF.y > 1000.0f && (swipeConfig.verticalAlignment != Alignment.NONE || swipeConfig.verticalOffset != null)) {
                return SwipeDirection.DOWN;
            }
        }
        return SwipeDirection.NONE;
    }

    /**
     * Scans the items from the end for UP or LEFT and from the start otherwise, comparing the
     * view's visible edge with each item's offset. Within tolerance, it snaps to that item with
     * the item's action. Otherwise, the first item still ahead in the swipe direction triggers
     * navigateTo, using the item's primary mode for DOWN or RIGHT and its secondary mode for UP or
     * LEFT. For example, with DOWN, edge 100, offsets 50 and 200 and tolerance 10, item 0 is
     * skipped and item 1 navigates. If no item matches, nothing animates.
     */
    public void moveToNearestItem(final SwipeDirection swipeDirection) {
        if (swipeDirection == SwipeDirection.NONE) {
            return;
        }
        final ComponentConfig swipeConfig = this.swipeConfig;
        final int size = swipeConfig.items.size();

        int index = 0;
        if (swipeDirection != SwipeDirection.UP && swipeDirection != SwipeDirection.LEFT) {
            index = 0;
        }
        else {
            index = size - 1;
        }
        while (index >= 0 && index < size) {
            final SlideConfig slideConfig = swipeConfig.items.get(index);
            final Rect rect = new Rect();
            // The visible rect is re-read on each pass. For a state other than the four listed,
            // the edge stays 0.
            this.view.getGlobalVisibleRect(rect);
            final ComponentState state = swipeConfig.state;
            float edge = 0.0f;
            if (state == ComponentState.TOP) {
                edge = (float)rect.top;
            }
            else if (state == ComponentState.BOTTOM) {
                edge = (float)rect.bottom;
            }
            else if (state == ComponentState.LEFT) {
                edge = (float)rect.left;
            }
            else if (state == ComponentState.RIGHT) {
                edge = (float)rect.right;
            }
            final float position = slideConfig.computeOffset();
            final String unit = slideConfig.toleranceUnit;
            final Axis horizontal = Axis.HORIZONTAL;
            final boolean isHorizontal = slideConfig.axis == horizontal;
            // The tolerance is converted with its unit and axis before the window test around the
            // item's offset.
            final float tolerance = ResourceUtils.getDimensionFor(slideConfig.tolerance, unit, isHorizontal);
            if (edge >= position - tolerance && edge <= position + tolerance) {
                this.animateView(position, 0.25f, slideConfig.action);
                break;
            }
            if ((swipeDirection == SwipeDirection.DOWN || swipeDirection == SwipeDirection.RIGHT) && edge < slideConfig.computeOffset()) {
                this.navigateTo(slideConfig.primaryMode, index);
                break;
            }
            if ((swipeDirection == SwipeDirection.UP || swipeDirection == SwipeDirection.LEFT) && edge > slideConfig.computeOffset()) {
                this.navigateTo(slideConfig.secondaryMode, index);
                break;
            }
            index += ((swipeDirection == SwipeDirection.UP || swipeDirection == SwipeDirection.LEFT) ? -1 : 1);
        }
    }

    /**
     * END and START target the config width or height with no action. PREVIOUS, NEXT, FIRST, LAST
     * and CURRENT resolve to an item relative to index and animate to its offset with its action.
     * PREVIOUS at 0, NEXT at the last item, FIRST or LAST on an empty list, and any other
     * alignment all return without animating. Every animation here takes 0.25 s.
     */
    public void navigateTo(final Alignment alignment, final int index) {
        final Alignment end = Alignment.END;
        final ComponentConfig swipeConfig = this.swipeConfig;
        float target = 0.0f;
        ArrayList<SlideConfig> list = null;
        int targetIndex = 0;
        if (alignment == end) {
            target = swipeConfig.getWidth();
        }
        else if (alignment == Alignment.START) {
            target = swipeConfig.getHeight();
        }
        else if (alignment == Alignment.PREVIOUS) {
            if (index <= 0) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = index - 1;
        }
        else if (alignment == Alignment.NEXT) {
            if (index >= swipeConfig.items.size() - 1) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = index + 1;
        }
        else if (alignment == Alignment.FIRST) {
            if (swipeConfig.items.size() <= 0) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = 0;
        }
        else if (alignment != Alignment.LAST) {
            if (alignment != Alignment.CURRENT) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = index;
        }
        else {
            if (swipeConfig.items.size() <= 0) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = list.size() - 1;
        }
        if (list != null) {
            final SlideConfig slideConfig = list.get(targetIndex);
            this.animateView(slideConfig.computeOffset(), 0.25f, slideConfig.action);
            return;
        }
        this.animateView(target, 0.25f, null);
    }

    /**
     * A 0.15 s variant that accepts only END, START, FIRST and LAST and returns on any other
     * alignment. Unlike navigateTo, it always passes the caller's action, even when the target is
     * an item.
     */
    public void animateTo(final String action, final Alignment alignment) {
        final Alignment end = Alignment.END;
        final ComponentConfig swipeConfig = this.swipeConfig;
        float target = 0.0f;
        ArrayList<SlideConfig> list = null;
        int targetIndex = 0;
        if (alignment == end) {
            target = swipeConfig.getWidth();
        }
        else if (alignment == Alignment.START) {
            target = swipeConfig.getHeight();
        }
        else if (alignment == Alignment.FIRST) {
            if (swipeConfig.items.size() <= 0) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = 0;
        }
        else {
            if (alignment != Alignment.LAST) {
                return;
            }
            if (swipeConfig.items.size() <= 0) {
                return;
            }
            list = swipeConfig.items;
            targetIndex = list.size() - 1;
        }
        if (list != null) {
            final SlideConfig slideConfig = list.get(targetIndex);
            target = slideConfig.computeOffset();
        }
        this.animateView(target, 0.15f, action);
    }

    /**
     * Must run at the start of each gesture. It re-bases the offset on the touch point, reuses an
     * existing tracker, and resets dragging and currentState so a new direction can be chosen.
     */
    public void onTouchStart(final MotionEvent motionEvent) {
        this.computeOffset(motionEvent);
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        else {
            this.velocityTracker.clear();
        }
        this.velocityTracker.addMovement(motionEvent);
        this.dragging = false;
        this.currentState = SwipeDirection.NONE;
    }

    /**
     * For example, in horizontal mode with view x 40 and raw touch x 300, the offset is (-260,
     * view y), so offset.x plus that raw x gives back the starting view x.
     */
    public void computeOffset(final MotionEvent motionEvent) {
        final ComponentConfig swipeConfig = this.swipeConfig;
        final Axis displayMode = swipeConfig.displayMode;
        final Axis horizontal = Axis.HORIZONTAL;
        final View view = this.view;
        if (displayMode == horizontal) {
            this.offset = new PointF(view.getX() - motionEvent.getRawX(), view.getY());
        }
        else if (displayMode == Axis.VERTICAL) {
            this.offset = new PointF(view.getX(), view.getY() - motionEvent.getRawY());
        }
        else {
            this.offset = new PointF(0.0f, 0.0f);
        }
    }

    public void animateView(final float target, final float durationSeconds, final String action) {
        final ComponentConfig swipeConfig = this.swipeConfig;
        final Axis displayMode = swipeConfig.displayMode;
        final Axis horizontal = Axis.HORIZONTAL;
        final String property = displayMode == horizontal ? "" : "";
        final Axis vertical = Axis.VERTICAL;
        PointF pointF;
        if (displayMode == vertical) {
            final View view = this.view;
            // Only the active-axis coordinate reaches the animator; the other coordinate is read
            // from the view but not animated.
            pointF = new PointF(view.getX(), target);
        }
        else if (displayMode == horizontal) {
            final View view2 = this.view;
            pointF = new PointF(target, view2.getY());
        }
        else {
            pointF = new PointF(0.0f, 0.0f);
        }
        float value;
        if (swipeConfig.displayMode == horizontal) {
            value = pointF.x;
        }
        else {
            value = pointF.y;
        }
        // The duration is converted from seconds to milliseconds, for example 0.25 to 250 ms. The
        // listener receives this instance and the action, which may be null.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, property, new float[] { value }).setDuration((long)(durationSeconds * 1000.0f));
        animator.addListener(new PendingLoadListener(this, action));
        animator.start();
    }

    /**
     * Tests the point against the view's visible rect widened by 25 pixels, leaving open the side
     * the swipe moves toward. UP has no top limit, DOWN has no bottom limit, RIGHT has no right
     * limit and LEFT has no left limit. Any other direction returns false.
     */
    public boolean isTouchInBounds(final PointF pointF, final SwipeDirection swipeDirection) {
        final Rect rect = new Rect();
        this.view.getGlobalVisibleRect(rect);
        if (swipeDirection == SwipeDirection.UP) {
            return pointF.x >= rect.left - 25.0f && pointF.x <= rect.right + 25.0f && pointF.y <= rect.bottom + 25.0f;
        }
        if (swipeDirection == SwipeDirection.DOWN) {
            return pointF.x >= rect.left - 25.0f && pointF.x <= rect.right + 25.0f && pointF.y >= rect.top - 25.0f;
        }
        if (swipeDirection == SwipeDirection.RIGHT) {
            return pointF.x >= rect.left - 25.0f && pointF.y >= rect.top - 25.0f && pointF.y <= rect.bottom + 25.0f;
        }
        return swipeDirection == SwipeDirection.LEFT && pointF.x <= rect.right + 25.0f && pointF.y >= rect.top - 25.0f && pointF.y <= rect.bottom + 25.0f;
    }
}
