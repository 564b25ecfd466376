/*
 * Captures origin, name, value and timestamp when created and passes them unchanged to the
 * manager's internal setter once run. The stored timestamp is therefore the one given at creation,
 * not the run time.
 */
package app.measurement;

/** Sets a user property on the worker thread (see EventManager#setUserPropertyInternal). */
public final class UserPropertyTask implements Runnable {
    public final EventManager manager;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public UserPropertyTask(EventManager manager, String origin, String name, Object value, long timestamp) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        manager.setUserPropertyInternal(origin, name, value, timestamp);
    }
}
