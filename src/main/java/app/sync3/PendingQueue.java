package app.sync3;

import java.util.ArrayDeque;

/**
 * The listeners waiting for a task. Once the task is complete, draining hands it to each queued
 * listener once, in the order they came; listeners that come later are handed it when drained again.
 */
public final class PendingQueue {

    private final Object lock = new Object();
    private ArrayDeque<SessionRecord> queue;
    private boolean draining;

    public final void enqueue(SessionRecord listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void drain(Task task) {
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            SessionRecord next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
