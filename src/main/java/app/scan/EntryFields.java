package app.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the tooltip's view once its hide animation has ended.
 */
public final class EntryFields extends AnimatorListenerAdapter {
    public final OnboardingTooltip tooltip;

    public EntryFields(OnboardingTooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        tooltip.view.setVisibility(View.INVISIBLE);
    }
}
