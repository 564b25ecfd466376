package app.measurement;

import java.util.concurrent.Executor;

/** Runs the callbacks of the event manager's deferred results on its worker thread. */
public final class ErrorHandlerTask implements Executor {
    public final EventManager manager;

    public ErrorHandlerTask(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute(Runnable command) {
        manager.getExecutor().postRunnable(command);
    }
}
