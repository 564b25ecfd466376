package app.sync3;

import java.util.concurrent.Executor;

/** Hands the error of a failed task (not a canceled one) to its listener on the listener's executor. */
public final class ExecutorFailureListener implements SessionRecord {

    public final Executor executor;
    public final OnFailureListener listener;

    public ExecutorFailureListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception error = task.getException();
            executor.execute(() -> listener.onFailure(error));
        }
    }
}
