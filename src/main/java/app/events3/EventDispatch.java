/*
 * Captures one event's name, origin, timestamp and parameters so they can be delivered later: run
 * takes the object the EventWriter holds, casts it to EventSink and passes the four values to
 * logEvent.
 */
package app.events3;

import app.adapters.EventAdapters;
import app.adapters.EventWriter;
import app.measurement.EventParams;

public final class EventDispatch implements EventAdapters.EventAdapter {

    public final String name;

    public final String origin;

    public final long timestamp;

    public final EventParams params;

    public EventDispatch(String name, String origin, long timestamp, EventParams params) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public final void run(EventWriter eventWriter) {
        ((EventSink) eventWriter.get()).logEvent(this.name, this.origin, this.timestamp, this.params);
    }
}
