// Stand-in for the BlinkID SDK's inner reticle view: not the real library
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import reticle.ReticleTask;

/** The inner part of the scanning reticle, which pulses while the scan runs. */
public class InnerReticleView extends View {

    /** The reticle's animation. */
    public static final class Animation {
        public final ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);
    }

    public final Handler a = new Handler(Looper.getMainLooper());
    /** The step posted last, if any. */
    public ReticleTask b;
    /** Whether the reticle is shown. */
    public boolean c;
    public final Animation d = new Animation();

    public InnerReticleView(Context context) {
        super(context);
        d.e.setDuration(800L);
        d.e.setRepeatCount(ValueAnimator.INFINITE);
        d.e.setRepeatMode(ValueAnimator.REVERSE);
        d.e.addUpdateListener(animation -> setAlpha(0.5f + 0.5f * (Float) animation.getAnimatedValue()));
    }
}
