/*
 * Wraps a Runnable or Callable in a FutureTask that can be ordered against other such tasks.
 * Background tasks sort ahead of the others, and among tasks of the same kind a lower
 * sequenceNumber, taken from the shared TaskExecutor.nextId counter at construction, sorts first.
 * The executor is kept only to reach its logger, which records counter exhaustion, equal-id
 * comparisons and the name of any failed task.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    public final boolean isBackground;
    public final long sequenceNumber;
    public final String name;
    public final TaskExecutor executor;

    // Constructor for Runnable tasks
    public PriorityFutureTask(TaskExecutor executor, Runnable callable, boolean isBackground, String name) {
        // The Runnable form completes with a null result, so get() returns null after the task
        // runs.
        super(callable, null);
        this.executor = executor;
        Preconditions.checkNotNull(name);
        this.sequenceNumber = TaskExecutor.nextId.getAndIncrement();
        this.name = name;
        this.isBackground = isBackground;
        // getAndIncrement wraps after Long.MAX_VALUE, so tasks created later would get negative
        // ids and compare as older. The error is logged, but construction still succeeds.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            AppLogger logger = executor.getLogger();
            int seed = app.model3.TextHelper.seed();
            String message = app.model3.TextHelper.decode(104, 6, (seed * 5) % seed == 0 ? "" : app.util.ScanHelper.xorWithKey("", 81, 95));
            logger.errorLogger.logMessage(message);
        }
    }

    // Constructor for Callable tasks
    public PriorityFutureTask(TaskExecutor executor, Callable callable, boolean isBackground, String name) {
        super(callable);
        this.executor = executor;
        Preconditions.checkNotNull(name);
        this.sequenceNumber = TaskExecutor.nextId.getAndIncrement();
        this.name = name;
        this.isBackground = isBackground;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            AppLogger logger = executor.getLogger();
            int seed = app.analytics3.AppUtils.getFlagsL();
            String message = app.analytics3.AppUtils.decryptStringC(4, 52, (seed * 4) % seed == 0 ? "" : app.util.ScanHelper.xorWithKey("", 33, 79));
            logger.errorLogger.logMessage(message);
        }
    }

    @Override
    public final int compareTo(Object o) {
        PriorityFutureTask<?> other = (PriorityFutureTask<?>)o;
        boolean otherBg = other.isBackground;
        boolean myBg = this.isBackground;
        
        if (myBg != otherBg) {
            return myBg ? -1 : 1;
        }
        long myId = this.sequenceNumber;
        long otherId = other.sequenceNumber;
        if (myId < otherId) {
            return -1;
        }
        if (myId > otherId) {
            return 1;
        }
        
        AppLogger logger = this.executor.getLogger();
        int seed = app.model8.TextHelper.seed();
        String message = app.model8.TextHelper.decode(1, (seed * 3) % seed != 0 ? app.util.ScanHelper.xorTransform(106, "") : "");
        logger.sanitizedErrorLogger.logWithValue(Long.valueOf(myId), message);
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        AppLogger logger = this.executor.getLogger();
        logger.errorLogger.logWithValue(th, this.name);
        super.setException(th);
    }
}
