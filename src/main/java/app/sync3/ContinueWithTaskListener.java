/*
 * Runs the continuation whatever the first task's outcome, handing it the completed task itself,
 * on the given executor. The task it returns is then watched by this same object. Its onSuccess,
 * onFailure and onCanceled pass that task's outcome on to the result task.
 */
package app.sync3;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task once the first task is complete, and completes the
 * result task as the returned task completes.
 */
public final class ContinueWithTaskListener<R> implements SessionRecord, ConfigManager<R>, OnFailureListener, ConfigData {

    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskImpl<R> task;

    public ContinueWithTaskListener(Executor executor, Continuation2 continuation, TaskImpl<R> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completed) {
        executor.execute(() -> {
            Task<R> next;
            try {
                // With no separate catch, a CancellationException thrown here reaches the general
                // catch and fails the result rather than canceling it.
                next = (Task<R>) continuation.then(completed);
            } catch (RuntimeExecutionException e) {
                task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            // A null task fails the result with a NullPointerException rather than throwing on the
            // executor thread.
            if (next == null) {
                task.setException(new NullPointerException("Continuation returned null"));
                return;
            }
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
