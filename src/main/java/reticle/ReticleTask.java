package reticle;

import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;

/**
 * A step of the reticle posted to the main thread; kind 1 starts the reticle's animation.
 */
public final class ReticleTask implements Runnable {
    public final InnerReticleView view;
    public final int kind;

    public ReticleTask(InnerReticleView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && !view.d.e.isStarted()) {
            view.d.e.start();
        }
    }
}
