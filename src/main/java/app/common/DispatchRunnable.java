/*
 * Runnable whose behavior depends on type. Type 0, the kind WrappingThreadFactory creates for each
 * new thread, stores a fresh empty ArrayDeque in ComponentState.queue and then runs the wrapped
 * Runnable. Any other type restarts the quadrilateral animation of a MovableQuadView.
 */
package app.common;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayDeque;

import app.badge.MovableQuadView;

import app.geometry.QuadrilateralEvaluator;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ComponentState.queue.set(new ArrayDeque<>());
                ((Runnable) target).run();
                return;
            default: {
                MovableQuadView view = (MovableQuadView) target;
                ValueAnimator previous = view.animator;
                // Cancels any animation still running so that two animators never drive the same
                // view at once.
                if (previous != null) {
                    previous.cancel();
                }
                // Interpolates from fromQuad to toQuad. The view itself receives every frame
                // update and also gets lifecycle events through its animatorListener.
                view.animator = ValueAnimator.ofObject(new QuadrilateralEvaluator(), view.fromQuad, view.toQuad);
                view.animator.setDuration(view.animationDuration);
                view.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                view.animator.addUpdateListener(view);
                view.animator.addListener(view.animatorListener);
                view.animator.start();
            }
        }

    }

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
