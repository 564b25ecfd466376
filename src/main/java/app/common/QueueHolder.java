package app.common;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The queue of each thread for tasks run in place: a task that runs another one while it runs puts
 * it in the queue, and the queue is drained once the outer task is done, so tasks never nest.
 */
public final class QueueHolder {
    public static final ThreadLocal<Deque<Runnable>> queue = new ThreadLocal<Deque<Runnable>>() {
        @Override
        protected Deque<Runnable> initialValue() {
            return new ArrayDeque<>();
        }
    };

    private QueueHolder() {
    }
}
