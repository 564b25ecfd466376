/*
 * Draws one quadrilateral outline that an animator moves between two shapes: each animated value
 * becomes currentQuad and triggers a redraw, and when the animation ends toQuad becomes fromQuad,
 * so the next move starts where this one stopped. The animator must produce Quadrilateral values,
 * since each update is cast to one.
 */
package app.badge;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.microblink.blinkid.geometry.Quadrilateral;

/**
 * A view that draws a quadrilateral and moves it from {@link #fromQuad} to {@link #toQuad} with an
 * animator (see app.common.DispatchRunnable, which starts the animation).
 */
public class MovableQuadView extends View implements ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public Quadrilateral fromQuad = new Quadrilateral();
    public Quadrilateral toQuad = new Quadrilateral();
    public long animationDuration = 300L;
    /** The quadrilateral as drawn now. */
    public Quadrilateral currentQuad;

    /** When the animation ends, the target quadrilateral becomes the start of the next move. */
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fromQuad = toQuad;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MovableQuadView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        currentQuad = (Quadrilateral) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Quadrilateral quad = currentQuad;
        // Nothing is drawn before the first animated value or while any corner is missing.
        if (quad == null || quad.a == null || quad.b == null || quad.c == null || quad.d == null) {
            return;
        }
        // The quadrilateral's e field gives the stroke colour.
        paint.setColor(quad.e);
        // The path is reused each frame, so it is reset to drop the previous outline.
        path.reset();
        path.moveTo(quad.a.x, quad.a.y);
        path.lineTo(quad.b.x, quad.b.y);
        // Corners go a, b, d, c around the outline, so a faces d and b faces c across the
        // diagonals.
        path.lineTo(quad.d.x, quad.d.y);
        path.lineTo(quad.c.x, quad.c.y);
        path.close();
        canvas.drawPath(path, paint);
    }
}
