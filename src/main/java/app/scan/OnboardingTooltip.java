/*
 * Shows and hides a tooltip view with a 200 ms animation that scales, moves and fades it between
 * its resting place and a point offset from its centre. Showing restarts the TooltipTimer, so each
 * new show pushes back the automatic hide, and visibility changes and animation starts are posted
 * to a Handler on the main looper. Each animator set is built on first use and then reused, so its
 * offsets come from the view's measured size at that first call. Hiding only runs the hide
 * animation with an EntryFields listener attached to it.
 */
package app.scan;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import net.dorlevan.smart.R;

/**
 * Onboarding tooltip entity through {@link View} animations.
 */

public final class OnboardingTooltip { //NOSONAR

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator; //NOSONAR

    public final View view;
    public final TooltipTimer timer;
    /**
     * Bound to the main looper, so posted work runs on the UI thread wherever the methods are
     * called from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a field so the same instance can be removed from the handler; startShowAnimation
     * removes it so that a queued copy does not run a second show.
     */
    public final Runnable showRunnable = new Runnable() {
        @Override
        public final void run() {
            OnboardingTooltip.this.startShowAnimation();
        }
    };

    public OnboardingTooltip(TextView tooltip) {
        this.view = tooltip;
        this.timer = new TooltipTimer(this);
    }

    public final void startShowAnimation() {
        CountDownTimer timer = this.timer;
        // Cancelling before starting restarts the full 3-second countdown instead of leaving an
        // earlier one running.
        timer.cancel();
        timer.start();
        handler.removeCallbacks(this.showRunnable);

        if (showAnimator == null) {
            showAnimator = createAnimation(false);
        }

        handler.post(new Runnable() {

            @Override
            public final void run() {
                // The show is skipped when the view is already visible, so repeated calls do not
                // restart the animation while the tooltip is up.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    showAnimator.start();
                }
            }
        });
    }

    public final void startHideAnimation() {

        // The listener is attached only once, when the set is first built, so it is never added a
        // second time.
        if (hideAnimator == null) {
            AnimatorSet set = createAnimation(true);

            set.addListener(new EntryFields(this));
            this.hideAnimator = set;
        }

        handler.post(new Runnable() {
            @Override
            public final void run() {
                // When the view is already invisible, the hide animation is not played again.
                if (view.getVisibility() != View.INVISIBLE) {
                    hideAnimator.start();
                }
            }
        });
    }

    public final AnimatorSet createAnimation(boolean hide) {
        int containerWidth = view.getMeasuredWidth();
        int containerHeight = view.getMeasuredHeight();
        // endX is half the measured width less the margin-end dimension, which the int cast
        // truncates; for example, width 400 and a margin of 24.7 give 200 - 24 = 176.
        float endX = (containerWidth / 2.0F) - (int) view.getContext().getResources()
                .getDimension(R.dimen.mb_reticle_overlay_onboarding_tooltip_margin_end);
        float endY = containerHeight / 2.0F;

        Pair<Float, Float> scale;
        Pair<Float, Float> translationX;
        Pair<Float, Float> translationY;
        Pair<Float, Float> alpha;

        // The show animation goes from scale 0.2, offset (endX, endY) and alpha 0 to the view's
        // normal state, and the hide animation runs the same values in reverse.
        if (!hide) {
            scale = new Pair<>(0.2f, 1f);
            translationX = new Pair<>(endX, 0f);
            translationY = new Pair<>(endY, 0f);
            alpha = new Pair<>(0f, 1f);
        } else {
            scale = new Pair<>(1f, 0.2f);
            translationX = new Pair<>(0f, endX);
            translationY = new Pair<>(0f, endY);
            alpha = new Pair<>(1f, 0f);
        }

        return buildAnimatorSet(scale, translationX, translationY, alpha);
    }

    public final AnimatorSet buildAnimatorSet(
            Pair<Float, Float> scale,
            Pair<Float, Float> translationX,
            Pair<Float, Float> translationY,
            Pair<Float, Float> alpha
    ) {
        View view = this.view;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",
                scale.first,
                scale.second
        );

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                scale.first,
                scale.second
        );

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(view, "translationX",
                translationX.first,
                translationX.second
        );

        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY",
                translationY.first,
                translationY.second
        );

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha",
                alpha.first,
                alpha.second
        );

        AnimatorSet animatorSet = new AnimatorSet();

        // All five property animators run at once, and the interpolator and duration set on the
        // AnimatorSet apply to each of them.
        animatorSet.playTogether(
                scaleX,
                scaleY,
                translationXAnimator,
                translationYAnimator,
                alphaAnimator
        );

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(200L);

        return animatorSet;
    }
}
