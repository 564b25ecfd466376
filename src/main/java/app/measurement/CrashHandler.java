/*
 * Uncaught-exception handler that reports a crashed thread's throwable to the owning executor's
 * error log, tagged with the thread name fixed at construction; synchronized, so concurrent
 * crashes report one at a time.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String threadName;

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.getLogger().errorLogger.logWithValue(throwable, this.threadName);
    }

    public CrashHandler(TaskExecutor owner, String threadName) {
        this.owner = owner;
        // A null name fails here with NullPointerException, so no handler exists without a tag.
        Preconditions.checkNotNull(threadName);
        this.threadName = threadName;
    }
}
