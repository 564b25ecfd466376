/*
 * Routes raw touch events on a swipe view into a SwipeTouchListener2 controller, which holds the
 * gesture state shared across events: velocity tracker, direction, offset and dragging flag. Down
 * starts a gesture, move drags the view along the configured axis once handleSwipe allows it, and
 * up either settles on the nearest item or snaps to the resolved state. Up and cancel release the
 * velocity tracker.
 */
package app.ui6;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeTouchListener2 controller;

    public SwipeTouchListener(SwipeTouchListener2 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // getAction keeps pointer-index bits, so secondary-pointer events match no case and fall
        // through to the default.
        int action = event.getAction();
        SwipeTouchListener2 window = this.controller;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                window.onTouchStart(event);
                break;
            case MotionEvent.ACTION_UP:
                // Recycling and nulling the tracker ends its use for this gesture.
                VelocityTracker velocityTracker = window.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    window.velocityTracker = null;
                }
                // A NONE result from resolveState means no fling: a drag in progress settles on
                // the nearest item in its last direction, and an idle touch does nothing.
                if (window.currentState == SwipeDirection.NONE) {
                    if (window.dragging) {
                        window.moveToNearestItem(window.previousState);
                    }
                } else {
                    SwipeTouchListener2.snapToState(window);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                window.velocityTracker.addMovement(event);
                // Units of 1000 give velocities in pixels per second.
                window.velocityTracker.computeCurrentVelocity(1000);
                // For a move event the action index is 0, so this reads the first pointer.
                int pointerId = event.getPointerId(event.getActionIndex());
                PointF velocity = new PointF(window.velocityTracker.getXVelocity(pointerId), window.velocityTracker.getYVelocity(pointerId));
                window.currentState = window.resolveState(velocity);
                PointF touchPoint = new PointF(event.getRawX(), event.getRawY());
                float edge = 0.0f;
                PointF targetPoint = new PointF(0.0f, 0.0f);
                PointF eventPoint = new PointF(event.getRawX(), event.getRawY());
                SwipeDirection directionState = SwipeDirection.NONE;
                float coordinate = 0.0f;
                // Remains an empty rect when the parent is not a View, so no parent offset is
                // added.
                Rect coordinates = new Rect();
                View swipeView = window.view;
                if (swipeView.getParent() instanceof View) {
                    ((View) swipeView.getParent()).getGlobalVisibleRect(coordinates);
                }
                ComponentConfig config = window.swipeConfig;
                if (config.displayMode == Axis.HORIZONTAL) {
                    Rect bounds = new Rect();
                    swipeView.getGlobalVisibleRect(bounds);
                    // edge is the view's global edge on its configured side and stays 0 for any
                    // other state.
                    if (config.state == ComponentState.LEFT) {
                        edge = bounds.left;
                    } else if (config.state == ComponentState.RIGHT) {
                        edge = bounds.right;
                    }
                    // Threshold is zero until a direction has been picked
                    float adjustedThreshold = 0.0f;
                    // Example: with previousState NONE, velocity.x of -300 gives LEFT and exactly
                    // 0 keeps NONE; with previousState RIGHT, a velocity of exactly 25 keeps
                    // RIGHT.
                    if (window.previousState != directionState) {
                        adjustedThreshold = 25.0f;
                    }
                    directionState = window.previousState;
                    if (velocity.x > adjustedThreshold) {
                        directionState = SwipeDirection.RIGHT;
                    } else if (velocity.x < adjustedThreshold) {
                        directionState = SwipeDirection.LEFT;
                    }
                    // Example: offset.x -120, raw x 400 and parent left 16 give a target x of 280
                    // and a coordinate of 296.
                    targetPoint = new PointF(window.offset.x + eventPoint.x, window.offset.y);
                    coordinate = targetPoint.x + coordinates.left;
                } else if (config.displayMode == Axis.VERTICAL) {
                    Rect bounds = new Rect();
                    swipeView.getGlobalVisibleRect(bounds);
                    if (config.state == ComponentState.TOP) {
                        edge = bounds.top;
                    } else if (config.state == ComponentState.BOTTOM) {
                        edge = bounds.bottom;
                    }
                    // Threshold is zero until a direction has been picked
                    float adjustedThreshold = 0.0f;
                    if (window.previousState != directionState) {
                        adjustedThreshold = 25.0f;
                    }
                    directionState = window.previousState;
                    if (velocity.y > adjustedThreshold) {
                        directionState = SwipeDirection.DOWN;
                    } else if (velocity.y < adjustedThreshold) {
                        directionState = SwipeDirection.UP;
                    }
                    targetPoint = new PointF(window.offset.x, window.offset.y + eventPoint.y);
                    coordinate = targetPoint.y + coordinates.top;
                }
                // Only an accepted swipe moves the view, instantly with zero duration; otherwise
                // the controller recomputes its offset from this event.
                if (window.handleSwipe(edge, directionState, coordinate, touchPoint)) {
                    v.animate().x(targetPoint.x).y(targetPoint.y).setDuration(0).start();
                    window.dragging = true;
                } else {
                    window.computeOffset(event);
                }
                // The saved direction sets the next move's threshold and the direction used on
                // release.
                window.previousState = directionState;
                break;
            // Cancel only frees the tracker; the view is neither snapped nor settled.
            case MotionEvent.ACTION_CANCEL:
                VelocityTracker tracker = window.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    window.velocityTracker = null;
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
