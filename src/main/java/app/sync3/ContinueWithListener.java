/*
 * Completion listener that, once a task finishes, hands itself and the finished task to its
 * executor as a TaskRunnable2 job. The job also reaches the continuation and the result TaskImpl
 * through the fields below.
 */
package app.sync3;

import app.measurement.TaskRunnable2;

import java.util.concurrent.Executor;

public final class ContinueWithListener implements SessionRecord {
    public final Continuation2 continuation;
    public final TaskImpl task;
    public final Executor executor;

    public ContinueWithListener(Executor executor, Continuation2 continuation2, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation2;
        this.task = taskImpl;
    }

    @Override // app.sync3.SessionRecord
    public final void onComplete(Task task) {
        this.executor.execute(new TaskRunnable2(this, task, 2));
    }
}
