/*
 * Posts a delayed update carrying a long value: kind 0 passes it to the event time tracker's start
 * times, and other kinds store it as the session interval and log it at debug level.
 */
package app.measurement;

import decoding.StringDecoder;
import text.TextHelper;

public final class TimedTask implements Runnable {
    public final int kind;
    public final AppServices target;
    public final long value;

    public TimedTask(AppServices target, long value, int kind) {
        this.kind = kind;
        // The target must match the kind, or run() throws ClassCastException on its cast.
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventTimeTracker eventTimeTracker = (EventTimeTracker) this.target;
                eventTimeTracker.updateStartTimes(this.value);
                return;
            default:
                EventManager eventManager = (EventManager) this.target;
                long l = this.value;
                // Stores the interval in app preferences before logging the value.
                eventManager.getAppPreferences().sessionIntervalMs.set(l);
                LogHelper logHelper = eventManager.getLogger().debugLogger;
                int mask = StringDecoder.getMask();
                logHelper.logWithValue(Long.valueOf(l), StringDecoder.decrypt(5, mask * 4 % mask == 0 ? "" : TextHelper.transform(120, "")));
                return;
        }
    }
}
