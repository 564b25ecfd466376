package app.sync3;

import java.util.concurrent.Executor;

/** Hands a task's cancellation to its listener on the listener's executor. */
public final class ReporterState implements SessionRecord {

    public final Executor executor;
    public final ConfigData listener;

    public ReporterState(Executor executor, ConfigData listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            executor.execute(listener::onCanceled);
        }
    }
}
