/*
 * Animator type evaluator that blends two Quadrilaterals: each of the four corners moves linearly
 * by the animation fraction, e is blended through ArgbEvaluator, and f is handled by its own rule.
 */
package app.geometry;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

import com.microblink.blinkid.geometry.Quadrilateral;

public final class QuadrilateralEvaluator implements TypeEvaluator {
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * One instance is filled and returned on every call, so a caller must not keep a returned
     * value across frames.
     */
    public final Quadrilateral result = new Quadrilateral();

    public QuadrilateralEvaluator() {
    }

    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Quadrilateral oldState = (Quadrilateral)startValue;
        Quadrilateral newState = (Quadrilateral)endValue;
        int color = ((Integer)this.colorEvaluator.evaluate(fraction, oldState.e, newState.e)).intValue();
        // Each corner is old + (new - old) * fraction; a corner going from (0,0) to (10,20) at
        // fraction 0.5 gives (5,10).
        Vec2 transformVec = newState.a.copy();
        transformVec.subtractInPlace(oldState.a);
        transformVec.x *= fraction;
        transformVec.y *= fraction;
        Vec2 topA = oldState.a.add(transformVec);
        transformVec = newState.b.copy();
        transformVec.subtractInPlace(oldState.b);
        transformVec.x *= fraction;
        transformVec.y *= fraction;
        Vec2 topB = oldState.b.add(transformVec);
        transformVec = newState.c.copy();
        transformVec.subtractInPlace(oldState.c);
        transformVec.x *= fraction;
        transformVec.y *= fraction;
        Vec2 bottomC = oldState.c.add(transformVec);
        transformVec = newState.d.copy();
        transformVec.subtractInPlace(oldState.d);
        transformVec.x *= fraction;
        transformVec.y *= fraction;
        Vec2 bottomD = oldState.d.add(transformVec);
        this.result.a = topA;
        this.result.b = topB;
        this.result.c = bottomC;
        this.result.d = bottomD;
        this.result.e = color;
        // f is copied only when the end value has it set and either the start had it or the
        // fraction exceeds 0.95; otherwise result.f keeps what the previous call left.
        if(newState.f) {
            if (fraction > 0.95 || oldState.f) {
                this.result.f = newState.f;
            }
        }
        return this.result;
    }
}
