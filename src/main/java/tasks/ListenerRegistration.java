package tasks;

/**
 * A result listener registered with a task; the listener is delivered to under the lock, and once
 * removed it gets nothing more.
 */
public final class ListenerRegistration {
    public final Object lock = new Object();
    public ResultListener listener;

    public ListenerRegistration(ResultListener listener) {
        this.listener = listener;
    }

    /** Removes the listener: results that arrive later are dropped. */
    public final void remove() {
        synchronized (lock) {
            listener = null;
        }
    }
}
