/*
 * Static helpers for tasks: build tasks that are already finished, run a Callable on an executor,
 * combine a list with whenAll, and block the calling thread until a task finishes. The blocking
 * waits register one androidx.lifecycle.l_2 as success, failure and cancel listener on the direct
 * executor, wait on the CountDownLatch in its a_5 field, and then read the outcome with
 * getCompletedResult. Checked exceptions on these paths are thrown without being declared.
 */
package app.sync3;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.analytics.DelegateTask;
import app.analytics3.AppUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class Tasks {
    @Deprecated
    public static TaskImpl call(Executor executor, Callable callable) {
        int u = c1.u();
        Preconditions.checkNotNull(executor, c1.v(106, 4, u * 3 % u == 0 ? "" : ScanHelper.xorTransform(12, "")));
        int u2 = c1.u();
        Preconditions.checkNotNull(callable, c1.v(97, 5, u2 * 5 % u2 != 0 ? c1.v(70, 122, "") : ""));
        TaskImpl taskImpl = new TaskImpl();
        executor.execute(new DelegateTask(taskImpl, callable, 2));
        return taskImpl;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl taskImpl = new TaskImpl();
        // setException rejects a null exception through Preconditions.
        taskImpl.setException(exception);
        return taskImpl;
    }

    public static <TResult> TaskImpl<TResult> forResult(TResult obj) {
        TaskImpl<TResult> taskImpl = new TaskImpl<>();
        taskImpl.setResult(obj);
        return taskImpl;
    }

    public static TaskImpl whenAll(List list) {
        // A null or empty list yields a task that has already succeeded with null.
        if (list == null || list.isEmpty()) {
            return forResult(null);
        }
        Iterator it = list.iterator();
        // Every entry is checked before any listener is attached, so a null entry throws
        // NullPointerException without leaving listeners on the earlier tasks.
        while (it.hasNext()) {
            if (((Task) it.next()) == null) {
                int seed = StringHelper.seed();
                String message = StringHelper.shiftChars(3, 97, seed * 3 % seed == 0 ? "" : c1.v(61, 1, ""));
                RuntimeException runtimeException = new NullPointerException(message);
                throw runtimeException;
            }
        }
        TaskImpl taskImpl = new TaskImpl();
        // One shared WhenAllListener counts outcomes against list.size(); e.g. with 3 tasks it
        // finishes the result after the third success, failure or cancel reported.
        WhenAllListener whenAllListener = new WhenAllListener(list.size(), taskImpl);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Task task = (Task) it2.next();
            // Each task gets the listener in all three roles, so every way a task can end is
            // counted.
            task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, whenAllListener);
            task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, whenAllListener);
            task.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, whenAllListener);
        }
        return taskImpl;
    }

    public static <TResult> TResult await(Task<TResult> task) {
        try {
            Object completedResult;
            // checkNotMainThread throws when called on the main thread, since this method blocks.
            Preconditions.checkNotMainThread();
            int flagsL = AppUtils.getFlagsL();
            Preconditions.checkNotNull(task, AppUtils.decryptStringC(5, 40, flagsL * 2 % flagsL != 0 ? AppUtils.decryptStringC(103, 120, "") : ""));
            // A finished task is read at once, without attaching listeners.
            if (task.isComplete()) {
                return (TResult) getCompletedResult(task);
            }
            androidx.lifecycle.l_2 latchListener = new androidx.lifecycle.l_2();
            DirectExecutor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
            task.addOnSuccessListener(directExecutor, latchListener);
            task.addOnFailureListener(directExecutor, latchListener);
            task.addOnCanceledListener(directExecutor, latchListener);
            ((CountDownLatch) latchListener.a_5).await();
            completedResult = getCompletedResult(task);
            return (TResult) completedResult;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Like await, but waits at most timeout in timeUnit and also rejects a null timeUnit; a latch
     * still open then ends in TimeoutException, thrown undeclared.
     */
    public static <TResult> TResult awaitWithTimeout(Task<TResult> task, long timeout, TimeUnit timeUnit) {
        try {
            Object completedResult;
            Preconditions.checkNotMainThread();
            int fallbackValue = app.actions.AppUtils.fallbackValue();
            Preconditions.checkNotNull(task, app.actions.AppUtils.xorStringShifted(4, 124,
            fallbackValue * 4 % fallbackValue != 0 ? app.actions.AppUtils.xorStringShifted(24, 101, "") : ""));
            int fallbackValue2 = app.actions.AppUtils.fallbackValue();
            Preconditions.checkNotNull(timeUnit,
                    app.actions.AppUtils.xorStringShifted(3, 42, fallbackValue2 * 5 % fallbackValue2 == 0 ? "" : c1.v(76, 122, "")));
            if (task.isComplete()) {
                return (TResult) getCompletedResult(task);
            }
            androidx.lifecycle.l_2 latchListener = new androidx.lifecycle.l_2();
            DirectExecutor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
            task.addOnSuccessListener(directExecutor, latchListener);
            task.addOnFailureListener(directExecutor, latchListener);
            task.addOnCanceledListener(directExecutor, latchListener);
            if (((CountDownLatch) latchListener.a_5).await(timeout, timeUnit)) {
                completedResult = getCompletedResult(task);
                return (TResult) completedResult;
            }
            int flagsV = app.actions.AppUtils.fallbackValue();
            throw new TimeoutException(app.actions.AppUtils.xorStringShifted(4, 38,
            flagsV * 3 % flagsV != 0 ? StringHelper.shiftChars(109, 14, "") : ""));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Maps a task to its outcome: the result on success, CancellationException when canceled,
     * otherwise ExecutionException wrapping getException(). A pending task falls through to an
     * ExecutionException with a null cause. The checked ExecutionException escapes through
     * rethrowUnchecked.
     */
    public static Object getCompletedResult(Task task) {
        try {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            if (task.isCanceled()) {
                int codeA = ScanHelper.getCodeA();
                throw new CancellationException(ScanHelper.xorTransform(4, codeA * 4 % codeA == 0 ? "" : ScanHelper.xorTransform(120, "")));
            }
            throw new ExecutionException(task.getException());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
