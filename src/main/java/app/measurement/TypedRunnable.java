/*
 * Runs one small action on a stored payload, chosen by kind. Kind 0 drains an EventManager's
 * trigger queue and 1 runs a SyncHolder's task, if set, under its lock. Kind 2 runs a Runnable
 * through a per-thread queue, 3 counts down a latch, and any other kind requests layout on a
 * LayoutHost. The payload must match the kind, or the cast throws ClassCastException.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Deque;
import java.util.concurrent.CountDownLatch;

public final class TypedRunnable implements Runnable {

    public final Object payload;
    public final int kind;

    public TypedRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object self;
        int kind = this.kind;
        switch (kind) {
            case 0 :{
                ((EventManager) payload).drainTriggerQueue();
                return;
            }
            case 1 : {
                self = payload;
                synchronized (((app.sync3.SyncHolder)self).lock){
                    app.sync3.SyncTask task = ((app.sync3.SyncHolder) payload).task;
                    if (task != null) {
                        task.runTask();
                    }
                    return;
                }
            }
            case 2 : {
                Runnable target2 = (Runnable) payload;
                ThreadLocal local = app.common.QueueHolder.queue;
                Object holder = local.get();
                // Requires the per-thread deque to be set on the calling thread.
                Preconditions.checkNotNull(holder);
                Deque<Runnable> queue = (Deque) holder;
                queue.add(target2);
                // A call made while an outer call is still draining only enqueues and returns. The
                // outermost call runs every queued runnable in order, so nested ones never run
                // inside each other.
                if (queue.size() > 1) {
                    return;
                }

                // The head is removed only after it has run, which keeps the queue non-empty so
                // nested calls made during run() still just enqueue.
                do {
                    target2.run();
                    queue.removeFirst();
                    target2 = (Runnable) queue.peekFirst();
                }while (target2 != null);

                return;
            }
            case 3:{
                ((CountDownLatch)payload).countDown();
                return;
            }
        }

        ((app.view.LayoutHost)payload).requestLayout();
    }
}
