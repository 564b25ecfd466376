package app.common;

import java.util.concurrent.Executor;

/** Runs tasks on the program's background thread. */
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        BackgroundThread.getInstance().handler.post(task);
    }
}
