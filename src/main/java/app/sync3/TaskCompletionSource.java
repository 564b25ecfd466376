/*
 * Producer side of a TaskImpl: callers finish task through setResult, setException or their try
 * forms, and consumers attach listeners to task.
 */
package app.sync3;

import com.google.android.gms.internal.vision.o3_2;

public final class TaskCompletionSource<TResult> {
    public final TaskImpl task;

    /**
     * Links this source to the TaskImpl in cancellationTokenSource.b: when that task succeeds, a
     * ResultSignalListener run on the main thread cancels this source's task, unless it has
     * already finished.
     */
    public TaskCompletionSource(o3_2 cancellationTokenSource) {
        this.task = new TaskImpl();
        o3_2 sourceHolder = new o3_2(this, 2);
        TaskImpl taskImpl = (TaskImpl) cancellationTokenSource.b;
        ResultSignalListener resultSignalListener = new ResultSignalListener(sourceHolder);
        taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, resultSignalListener);
    }

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    /**
     * setResult and setException throw TaskStateException if the task has already finished.
     */
    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(TResult obj) {
        this.task.setResult(obj);
    }

    /**
     * Returns false instead of throwing when the task already finished; listeners are drained only
     * after the lock is released.
     */
    public final boolean trySetResult(TResult obj) {
        TaskImpl taskImpl = this.task;
        synchronized (taskImpl.lock) {
            if (taskImpl.completed) {
                return false;
            }
            taskImpl.completed = true;
            taskImpl.result = obj;
        }
        taskImpl.listeners.drain(taskImpl);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }
}
