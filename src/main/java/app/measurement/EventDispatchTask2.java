/*
 * Runnable that holds the arguments of one event-logging call and replays them into
 * EventManager.logEventInternal when run, so the call can execute on whichever thread the task is
 * posted to.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatchTask2 implements Runnable {
    public final EventManager owner;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final String sessionName;

    public EventDispatchTask2(EventManager owner, String name, String origin, long timestamp, Bundle params, boolean flagA, boolean flagB, boolean flagC) {
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        // Every task built by this constructor passes null as the session name, the last argument
        // of logEventInternal.
        this.sessionName = null;
    }

    @Override
    public final void run() {
        owner.logEventInternal(name, origin, timestamp, params, flagA, flagB, flagC, sessionName);
    }
}
