package ui.listener;

import app.animation.EndAction;
import app.measurement.AnimationTask;

/** Once the fade of a viewfinder ends, runs the action that the animation task was given. */
public final class AnimatorEndListener implements EndAction {
    public final AnimationTask task;

    public AnimatorEndListener(AnimationTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Object action = task.payload;
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
