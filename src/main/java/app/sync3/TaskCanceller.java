/*
 * Holds a TaskImpl in taskHolder.b. cancel completes it with a null result unless it has already
 * finished, then runs its queued listeners after leaving the lock.
 */
package app.sync3;

import com.google.android.gms.internal.vision.o3_2;

public final class TaskCanceller {

    public final o3_2 taskHolder = new o3_2(1);

    public TaskCanceller() {
    }

    public final void cancel() {
        TaskImpl task = (TaskImpl) this.taskHolder.b;
        Object lock;
        lock = task.lock;
        synchronized (lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = null;
        }
        task.listeners.drain(task);
    }
}
