/*
 * Runs a pending navigation once an animation ends: the stored URL and the owning swipe listener's
 * context go to AppController.dispatchCallback. Start, cancel and repeat events do nothing.
 */
package app.ui6;

import android.animation.Animator;

import app.config2.AppController;

public final class PendingLoadListener implements Animator.AnimatorListener {
    public final SwipeTouchListener2 owner;
    public final String url;

    public PendingLoadListener(SwipeTouchListener2 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null or empty URL means nothing is dispatched when the animation finishes.
        if (url != null && !url.isEmpty()) {
            AppController.getInstance().dispatchCallback(url, owner.context);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
