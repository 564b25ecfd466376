package app.sync3;

/** Holds a task that is run under the holder's lock, until the task is taken away (set to null). */
public final class SyncHolder {
    public final Object lock = new Object();
    public SyncTask task;

    public SyncHolder(SyncTask task) {
        this.task = task;
    }

    /** Takes the task away: it is not run again. */
    public final void clear() {
        synchronized (lock) {
            task = null;
        }
    }
}
