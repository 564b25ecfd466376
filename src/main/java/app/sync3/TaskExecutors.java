/*
 * Shared executors: one that posts to the main thread, and a DirectExecutor that whenAll and await
 * use for their listeners.
 */
package app.sync3;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
}
