/*
 * Holds a tracker, a key and a long value so that EventTimeTracker.endTiming can be called with
 * them later, whenever this Runnable is executed.
 */
package app.measurement;

public final class DeferredSetProperty implements Runnable {

    public final EventTimeTracker target;
    public final String  key;
    public final long    value;

    public DeferredSetProperty(EventTimeTracker target, String key, long value) {
        this.target = target;
        this.key    = key;
        this.value  = value;
    }

    @Override
    public final void run() {
        EventTimeTracker.endTiming(this.target, this.key, this.value);
    }
}
