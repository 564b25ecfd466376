/*
 * Applies a rotation to the animated view's matrix at an angle that ProtoJsonCodec.scaleOffset
 * derives from the two degree bounds and the interpolated time. In portrait mode a shift is added
 * and the pivot uses width and height swapped.
 */
package app.badge;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import app.script.ProtoJsonCodec;

/** Animation that rotates the view around a pivot point */
public final class Rotate3dAnimation extends Animation {

    public final float fromDegrees;

    public final float toDegrees;

    public final float translateX;

    public final float translateY;

    public final float pivotX;

    public final float pivotY;

    /**
     * Creates new animation */
    public Rotate3dAnimation (float fromDegrees, float toDegrees, float width, float height, boolean portrait) {
        super();
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        float translateX = 0;
        float translateY = 0;
        if (portrait) {
            // In portrait the view is shifted by half the size difference. Width 1080 and height
            // 1920 give translateX -420 and translateY 420.
            translateX = (width - height) * 0.5f;
            translateY = (height - width) * 0.5f;
        }
        this.translateX = translateX;
        this.translateY = translateY;
        if (portrait) {
            // center point for rotation
            pivotX = height * 0.5f;
            pivotY = width * 0.5f;
        } else {
            // center point for rotation
            pivotX = width * 0.5f;
            pivotY = height * 0.5f;
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Both calls pre-concatenate, so points are rotated about the pivot first, then
        // translated, then passed through the existing matrix.
        transformation.getMatrix().preTranslate(translateX, translateY);
        transformation.getMatrix().preRotate(
                ProtoJsonCodec.scaleOffset(toDegrees, fromDegrees, interpolatedTime, fromDegrees),
                pivotX,
                pivotY
        );
    }
}
