/*
 * Receiver of logged events that also answers flag lookups and whether it is initialized.
 */
package app.events3;

import app.measurement.EventParams;

public interface EventSink {
    FlagValue getFlag(String name);

    boolean isInitialized();

    boolean hasFlag(String name);

    void logEvent(String name, String origin, long timestamp, EventParams params);
}
