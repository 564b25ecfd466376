/*
 * Applies each int produced by a ValueAnimator as the ImageView's image alpha, 0 transparent to
 * 255 opaque, and invalidates the view so it redraws; ScanAnimationListener uses it for the hint
 * fade.
 */
package app.scan3;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ImageAlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public ImageAlphaAnimationListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int alpha = ((Integer) animator.getAnimatedValue()).intValue();
        ImageView view = this.imageView;
        view.setImageAlpha(alpha);
        view.invalidate();
    }
}
