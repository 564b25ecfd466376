/*
 * Polls every 100 ms on the main looper until the controller's activity reports ready, then runs
 * the owner's pending task or its retry path. It stops after attempt 50 or once the owner stops
 * running.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import app.config2.AppController;

import app.ui5.RetryTask;

public final class RetryRunnable implements Runnable {
    public final ComponentHolder owner;
    public final int attempt;

    public RetryRunnable(ComponentHolder owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        if (!owner.running) return;

        if (AppController.getInstance().getActivity().isReady()) {
            final RetryTask task = owner.task;
            if (task != null) {
                owner.execute(task);
                owner.scheduleRetry();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ComponentHolder.resume(owner);
                    }
                }, 100);
            } else {
                // With no pending task, the owner's retry path runs instead of execute.
                ComponentHolder.onRetry(owner);
            }
            // This thread is started in both branches, after either the task or the retry path.
            owner.new RetryThread().start();
        } else if (attempt < 50) {
            // Starting from attempt 0, this reposts at most 50 times, so no more than 51 checks
            // run over about five seconds.
            new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(owner, attempt + 1), 100);
        }
    }
}
