/*
 * Does the same alpha update as ImageAlphaAnimationListener: the animator must produce Integer
 * values or the cast throws ClassCastException, and each value is set as image alpha, followed by
 * invalidate to force a redraw.
 */
package app.scan3;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

public final class ImageAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public ImageAlphaUpdateListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int marker = DocumentScanCardActivity.classMarker;
        int alpha = ((Integer) animator.getAnimatedValue()).intValue();
        ImageView view = this.imageView;
        view.setImageAlpha(alpha);
        view.invalidate();
    }
}
