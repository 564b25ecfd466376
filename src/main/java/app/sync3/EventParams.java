package app.sync3;

import java.util.concurrent.Executor;

/** Hands a completed task to its completion listener on the listener's executor. */
public final class EventParams implements SessionRecord {

    public final Executor executor;
    public final OnCompleteListener listener;

    public EventParams(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
