package app.sync3;

import java.util.concurrent.Executor;

/** Hands the result of a task that succeeded to its listener on the listener's executor. */
public final class ExecutorSuccessListener implements SessionRecord {

    public final Executor executor;
    public final ConfigManager listener;

    public ExecutorSuccessListener(Executor executor, ConfigManager listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Object result = task.getResult();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
