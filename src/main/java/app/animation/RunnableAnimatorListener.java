/*
 * Runs an optional Runnable when an Android animation ends; the other animator callbacks keep the
 * adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunnableAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public RunnableAnimatorListener(EndAction endAction) {
        this.endAction = endAction;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The field is read into a local before the null check, and a null action makes the end
        // callback do nothing.
        Runnable runnable = this.endAction;
        if (runnable != null) {
            runnable.run();
        }
    }
}
