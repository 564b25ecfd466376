/*
 * Forwards each log line to the owner's event dispatcher as a SessionRecord, stamped with the
 * milliseconds elapsed since the owner's startTime at the moment the line arrives.
 */
package app.telemetry;

import app.logs.LogCallback;

public final class LogListener
implements LogCallback {
    public final Telemetry owner;

    @Override
    public final void onLog(String string) {
        Telemetry telemetry = this.owner;
        long l = System.currentTimeMillis() - telemetry.startTime;
        Event event = telemetry.event;
        SessionRecord sessionRecord = new SessionRecord(event, l, string);
        event.dispatcher.dispatch(sessionRecord);
    }

    public LogListener(Telemetry telemetry) {
        this.owner = telemetry;
    }
}
