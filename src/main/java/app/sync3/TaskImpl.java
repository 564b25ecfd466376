/*
 * Concrete task whose state (completed, canceled, result, exception) is guarded by lock and set
 * once by a setter or try-setter. Every listener or continuation is enqueued on the PendingQueue
 * listeners. Each completion, and each registration made after completion, then calls
 * listeners.drain(this) outside the lock to dispatch the queued entries. Continuations wrap a
 * fresh TaskImpl in a listener and return it at once, to be finished when this task finishes.
 * Readers take the lock, check completion and cancellation, and then either throw for the failure
 * or return the result.
 */
package app.sync3;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.util.ScanHelper;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards completed, result and exception; canceled is also written under it but is volatile,
     * so isCanceled reads it without locking.
     */
    public final Object lock = new Object();
    /**
     * Queued listeners and continuations; drain(this) is called after each completion and after
     * each registration on a finished task.
     */
    public final PendingQueue listeners = new PendingQueue();
    /**
     * Set once by whichever completion path wins; after that setResult and setException throw,
     * while the try forms return without change.
     */
    public boolean completed;
    public volatile boolean canceled;
    /**
     * Only setResult writes it, so it stays null for failed or canceled tasks.
     */
    public Object result;
    public Exception exception;

    public TaskImpl() {
    }

    /**
     * Throws if exception is null or if the task already finished; in the latter case
     * TaskStateException.fromTask describes the outcome already recorded.
     */
    public final void setException(Exception exception) {
        int flags = AppUtils.getFlagsL();
        Preconditions.checkNotNull(exception, AppUtils.decryptStringC(2, 76, flags * 3 % flags != 0 ? AppUtils.decryptStringD(35, "") : ""));
        synchronized (this.lock) {
            if (this.completed) {
                throw TaskStateException.fromTask(this);
            }
            this.completed = true;
            this.exception = exception;
        }
        // Drained after leaving the synchronized block, so listener code is not run while lock is
        // held.
        this.listeners.drain(this);
    }

    /**
     * Unlike setException, a null result is accepted; Tasks.forResult(null) and WhenAllListener
     * rely on that.
     */
    public final void setResult(Object result) {
        synchronized (this.lock) {
            if (this.completed) {
                throw TaskStateException.fromTask(this);
            }
            this.completed = true;
            this.result = result;
        }
        this.listeners.drain(this);
    }

    @Override // app.sync3.Task
    public final void addOnCanceledListener(DirectExecutor executor, ConfigData listener) {
        // Enqueue first, then notifyIfCompleted: if the task finished before this call, the
        // setter's drain has already passed, so this second drain delivers the new entry.
        ReporterState reporterState = new ReporterState(executor, listener);
        this.listeners.enqueue(reporterState);
        notifyIfCompleted();
    }

    @Override // app.sync3.Task
    public final void addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        EventParams eventParams = new EventParams(executor, listener);
        this.listeners.enqueue(eventParams);
        notifyIfCompleted();
    }

    @Override // app.sync3.Task
    public final void addOnCompleteListener(OnCompleteListener listener) {
        // The executor-less form always delivers on the main thread.
        MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD_EXECUTOR;
        EventParams eventParams = new EventParams(mainThread, listener);
        this.listeners.enqueue(eventParams);
        notifyIfCompleted();
    }

    @Override // app.sync3.Task
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        ExecutorFailureListener failureListener = new ExecutorFailureListener(executor, listener);
        this.listeners.enqueue(failureListener);
        notifyIfCompleted();
        return this;
    }

    @Override // app.sync3.Task
    public final TaskImpl addOnFailureListener(OnFailureListener listener) {
        // Delegates with the main thread executor and returns this for chaining.
        addOnFailureListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
        return this;
    }

    @Override // app.sync3.Task
    public final TaskImpl addOnSuccessListener(Executor executor, ConfigManager listener) {
        ExecutorSuccessListener successListener = new ExecutorSuccessListener(executor, listener);
        this.listeners.enqueue(successListener);
        notifyIfCompleted();
        return this;
    }

    @Override // app.sync3.Task
    public final TaskImpl addOnSuccessListener(ConfigManager listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
        return this;
    }

    @Override // app.sync3.Task
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation2<TResult, TContinuationResult> continuation) {
        // The new TaskImpl is handed to ContinueWithListener as the task its continuation fills;
        // it stays pending at least until this task finishes.
        TaskImpl taskImpl = new TaskImpl();
        ContinueWithListener continueWithListener = new ContinueWithListener(executor, continuation, taskImpl);
        this.listeners.enqueue(continueWithListener);
        notifyIfCompleted();
        return taskImpl;
    }

    @Override // app.sync3.Task
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation2<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD_EXECUTOR, continuation);
    }

    @Override // app.sync3.Task
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation2<TResult, Task<TContinuationResult>> continuation) {
        // Same pattern as continueWith, but the continuation returns a Task and is wrapped by
        // ContinueWithTaskListener.
        TaskImpl taskImpl = new TaskImpl();
        ContinueWithTaskListener continueWithTaskListener = new ContinueWithTaskListener<>(executor, continuation, taskImpl);
        this.listeners.enqueue(continueWithTaskListener);
        notifyIfCompleted();
        return taskImpl;
    }

    @Override // app.sync3.Task
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            // Null while pending, after success and after cancellation.
            exception = this.exception;
        }
        return exception;
    }

    @Override // app.sync3.Task
    public final TResult getResult() {
        TResult result;
        synchronized (this.lock) {
            // Order matters: an unfinished task fails the state check, a canceled one throws
            // CancellationException, a failed one throws RuntimeExecutionException wrapping its
            // exception; only a success returns the result, which may be null.
            checkCompleted();
            throwIfCanceled();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            result = (TResult) this.result;
        }
        return result;
    }

    @Override // app.sync3.Task
    public final Object getResultOrThrow() {
        Object obj;
        synchronized (this.lock) {
            try {
                checkCompleted();
                throwIfCanceled();
                // An IOException failure is thrown as is, so callers can catch the checked
                // IOException; any other failure is wrapped in RuntimeExecutionException.
                if (IOException.class.isInstance(this.exception)) {
                    throw IOException.class.cast(this.exception);
                }
                if (this.exception != null) {
                    throw new RuntimeExecutionException(this.exception);
                }
                obj = this.result;
            } catch (Throwable th) {
                // rethrowUnchecked passes the caught throwable on unchanged, including the checked
                // IOException, although this method declares no throws clause.
                throw rethrowUnchecked(th);
            }
        }
        return obj;
    }

    @Override // app.sync3.Task
    public final boolean isCanceled() {
        // Read without the lock; canceled is volatile.
        return this.canceled;
    }

    @Override // app.sync3.Task
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override // app.sync3.Task
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // A canceled task also counts as completed, so all three conditions are needed for
            // success.
            z = this.completed && !this.canceled && this.exception == null;
        }
        return z;
    }

    @Override // app.sync3.Task
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        // BundleReader pairs the success continuation with the new TaskImpl; the overload below
        // does the same on the main thread executor.
        BundleReader bundleReader = new BundleReader(executor, continuation, taskImpl);
        this.listeners.enqueue(bundleReader);
        notifyIfCompleted();
        return taskImpl;
    }

    @Override // app.sync3.Task
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD_EXECUTOR;
        TaskImpl taskImpl = new TaskImpl();
        BundleReader bundleReader = new BundleReader(mainThread, continuation, taskImpl);
        this.listeners.enqueue(bundleReader);
        notifyIfCompleted();
        return taskImpl;
    }

    /**
     * Ignored if the task already finished; sets completed and canceled together so isComplete and
     * isCanceled agree, leaving result and exception null.
     */
    public final void trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.listeners.drain(this);
    }

    /**
     * Like setException but returns false instead of throwing when already finished; a null
     * exception still throws through Preconditions.
     */
    public final boolean trySetException(Exception exception) {
        int code = ScanHelper.getCodeC();
        Preconditions.checkNotNull(exception, ScanHelper.xorWithKey(code * 2 % code == 0 ? "" : ScanHelper.xorWithKey("", 8, 30), 43, 1));
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.drain(this);
        return true;
    }

    public final void checkCompleted() {
        // Does not lock by itself; getResult and getResultOrThrow call it inside their
        // synchronized blocks. checkState throws IllegalStateException when false.
        boolean z = this.completed;
        int code = c1.u();
        Preconditions.checkState(z, c1.v(56, 5, code * 2 % code != 0 ? TextHelper.shiftText(124, 11, "") : ""));
    }

    public final void throwIfCanceled() {
        // Throws CancellationException with a helper-built message when canceled.
        if (this.canceled) {
            int flags = AppUtils.getFlagsL();
            throw new CancellationException(AppUtils.decryptStringC(6, 122, flags * 4 % flags != 0 ? ScanHelper.xorWithKey("", 22, 21) : ""));
        }
    }

    public final void notifyIfCompleted() {
        // Only the check is locked; a pending task returns early, and its later completion drains
        // the queue instead.
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.listeners.drain(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
