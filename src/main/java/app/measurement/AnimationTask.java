/*
 * A Runnable with two behaviours, chosen by the constructor used. Mode 0 forwards the tracker,
 * string and interval to EventTimeTracker.beginTiming. Mode 1 fades a viewfinder out over 500 ms:
 * the shape's inner alpha goes from 0.67 to 0 while the label and icon go from opaque to
 * transparent, all at once. The task itself is handed to an AnimatorEndListener attached to the
 * animator set.
 */
package app.measurement;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import java.util.ArrayList;

import ui.listener.AnimatorEndListener;
import app.animation.RunnableAnimatorListener;
import viewfinder.ViewfinderController;

public final class AnimationTask implements Runnable {
    /**
     * 0 selects timing; run treats any other value as the animation case.
     */
    public final int mode;
    public final Object target;
    public final long duration;
    /**
     * Holds the String in mode 0 and the callback Runnable in mode 1; run reads it only in mode 0,
     * while in mode 1 the whole task goes to the AnimatorEndListener.
     */
    public final Object payload;

    public AnimationTask(ViewfinderController target, Runnable callback) {
        this.mode = 1;
        this.target = target;
        this.duration = 500L;
        this.payload = callback;
    }

    public AnimationTask(EventTimeTracker owner, String t, long interval) {
        this.mode = 0;
        this.target = owner;
        this.payload = t;
        this.duration = interval;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EventTimeTracker.beginTiming((EventTimeTracker) this.target, (String) this.payload, this.duration);
                return;
            default:
                AnimatorEndListener listener = new AnimatorEndListener(this);
                ViewfinderController holder = (ViewfinderController) this.target;
                ViewfinderShapeView shape = (ViewfinderShapeView) holder.shapeView;
                View[] views = new View[2];
                views[0] = (TextView) holder.label;
                views[1] = (ImageView) holder.icon;
                ArrayList<Animator> values = new ArrayList<>();
                // ObjectAnimator looks up a setter for "innerAlpha" on the shape view; all three
                // animators share this.duration, so they finish together.
                Animator animator = ObjectAnimator.ofFloat(shape, "innerAlpha", new float[]{0.67f, 0.0f});
                animator.setDuration(this.duration);
                values.add(animator);
                for (View v : views) {
                    animator = ObjectAnimator.ofFloat(v, "alpha", new float[]{1.0f, 0.0f});
                    animator.setDuration(this.duration);
                    values.add(animator);
                }
                AnimatorSet animator2 = new AnimatorSet();
                animator2.playTogether(values);
                animator2.addListener(new RunnableAnimatorListener(listener));
                animator2.start();
                return;
        }
    }
}
