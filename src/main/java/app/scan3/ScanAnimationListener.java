/*
 * Listens to the scanning activity's Lottie animation. On start it shows the animation view and
 * disables the given view. On end it makes the button clickable with the enabled color, sets the
 * animation to repeat endlessly with an asset chosen at runtime, re-enables the view, and runs a
 * 3.6-second alpha fade on the hint image that hides the image when it ends or is cancelled. The
 * hint animator is kept on the activity.
 */
package app.scan3;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import app.actions.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import app.strings.StringHelper;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

public final class ScanAnimationListener implements Animator.AnimatorListener {
    public final Button button;
    public final DocumentScanCardActivity activity;
    public final ImageView imageView;
    public final View view;

    public ScanAnimationListener(DocumentScanCardActivity activity, View view, Button button, ImageView imageView) {
        this.activity = activity;
        this.view = view;
        this.button = button;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.activity.animationView.A(this);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Button button = this.button;
        // Clickability is what ScanButtonClickListener checks before it acts on a tap.
        button.setClickable(true);
        DocumentScanCardActivity activity = this.activity;
        button.setBackgroundColor(Color.parseColor(activity.colors.enabledButtonColor));
        // -1 is the infinite repeat count, so the animation loops until stopped.
        activity.animationView.setRepeatCount(-1);
        activity.animationView.t();
        LottieAnimationView animationView = activity.animationView;
        int code = AppUtils.fallbackValue();
        // The asset name is computed at runtime by AppUtils.xorStringShifted.
        DocumentScanCardActivity.setAnimationAsset(animationView,
                AppUtils.xorStringShifted(3, 30, code * 2 % code == 0 ? "" : StringHelper.decode(47, 66, "")));
        activity.animationView.z();
        activity.animationView.A(this);
        ImageView imageView = this.imageView;
        // 0 is View.VISIBLE; the image has to be visible before its alpha animation starts.
        imageView.setVisibility(0);
        // Re-enables the view that onAnimationStart disabled.
        this.view.setEnabled(true);
        // fades the image in, holds it, then fades it out
        activity.hintAnimator = ValueAnimator.ofInt(0, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 0);
        activity.hintAnimator.setInterpolator(new DecelerateInterpolator());
        // Thirteen keyframes make twelve intervals of 300 ms each before interpolation: the first
        // ramps 0 to 255, ten hold at 255, the last ramps back to 0. DecelerateInterpolator warps
        // the whole timeline, so the fade-in ends sooner and the fade-out lasts longer than 300
        // ms.
        activity.hintAnimator.setDuration(3600L);
        activity.hintAnimator.addUpdateListener(new ImageAlphaAnimationListener(imageView));
        activity.hintAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animator) {
                ScanAnimationListener listener = ScanAnimationListener.this;
                // Restores full alpha and hides the image (8 is View.GONE); cancel and end do the
                // same, so the image is left in one known state either way.
                listener.imageView.setImageAlpha(255);
                listener.imageView.setVisibility(8);
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                ScanAnimationListener listener = ScanAnimationListener.this;
                listener.imageView.setImageAlpha(255);
                listener.imageView.setVisibility(8);
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override
            public final void onAnimationStart(Animator animator) {
            }
        });
        activity.hintAnimator.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 0 is View.VISIBLE; the view stays disabled until onAnimationEnd re-enables it.
        this.activity.animationView.setVisibility(0);
        this.view.setEnabled(false);
    }
}
