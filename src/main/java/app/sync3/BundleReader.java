/*
 * Chains a first task to a continuation that yields a second task. A canceled or failed first task
 * settles the result task at once. A successful one hands its result to the continuation on the
 * executor, and the second task is then watched by this same object. Its onSuccess, onFailure and
 * onCanceled pass the second task's outcome to the result task.
 */
package app.sync3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a success continuation once the first task has succeeded, and completes the result task
 * as the task it returns completes; a failed or canceled first task fails or cancels the result.
 */
public final class BundleReader<R> implements SessionRecord, ConfigManager<R>, OnFailureListener, ConfigData {

    public final Executor executor;
    public final SuccessContinuation continuation;
    public final TaskImpl<R> task;

    public BundleReader(Executor executor, SuccessContinuation continuation, TaskImpl<R> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completed) {
        // Cancellation is checked before success, so a canceled first task cancels the result
        // without running the continuation.
        if (completed.isCanceled()) {
            task.trySetCanceled();
            return;
        }
        if (!completed.isSuccessful()) {
            task.setException(completed.getException());
            return;
        }
        Object result = completed.getResult();
        // The continuation runs on the given executor, not on the thread that reported completion.
        executor.execute(() -> {
            Task<R> next;
            try {
                next = (Task<R>) continuation.then(result);
            } catch (RuntimeExecutionException e) {
                // The wrapper is unwrapped: its cause becomes the result's exception when that
                // cause is an Exception, otherwise the wrapper itself is used.
                task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (CancellationException e) {
                // A CancellationException from the continuation cancels the result instead of
                // failing it.
                task.trySetCanceled();
                return;
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            if (next == null) {
                task.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            // The direct executor passes the second task's outcome on at once, on the thread that
            // completes it.
            next.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, this);
            next.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, this);
            next.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, this);
        });
    }

    @Override
    public final void onSuccess(R result) {
        task.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        task.setException(e);
    }

    @Override
    public final void onCanceled() {
        task.trySetCanceled();
    }
}
