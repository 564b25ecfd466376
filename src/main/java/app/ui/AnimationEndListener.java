/*
 * Animator listener that, when an animation ends, hands a UiUpdateTask to the panel's activity to
 * run on the UI thread. It does so only if the panel has card info and a non-empty event name.
 */
package app.ui;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final PanelView panel;

    public AnimationEndListener(PanelView panelView) {
        panel = panelView;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        if (panel.cardInfo == null) return;
        // A null or empty event name leaves nothing to report, so nothing is scheduled.
        if (panel.eventName == null || panel.eventName.equals("")) return;
        // runOnUiThread runs the task at once if called on the UI thread, otherwise it posts the
        // task.
        panel.activity.runOnUiThread(new UiUpdateTask(panel));
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
