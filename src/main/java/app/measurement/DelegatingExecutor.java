/*
 * Adapts an EventManager to java.util.concurrent.Executor. Each execute call is forwarded through
 * postRunnable to the manager's executor, never run inline.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final EventManager delegate;

    public DelegatingExecutor(EventManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.getExecutor().postRunnable(runnable);
    }
}
