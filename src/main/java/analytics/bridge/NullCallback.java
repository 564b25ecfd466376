/*
 * Shared handler with no state, which AnalyticsBridgeImpl.getInstance subscribes to the EventBus
 * with a same-thread executor.
 */
package analytics.bridge;

import events.Event;
import events.EventHandler;

public final class NullCallback implements EventHandler {

    public static final NullCallback INSTANCE = new NullCallback();

    public NullCallback() {
    }

    // Always fails with a NullPointerException
    @Override
    public final void handle(Event event) {
        throw null;
    }
}
