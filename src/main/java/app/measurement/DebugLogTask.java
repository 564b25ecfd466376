/*
 * Deferred log write that formats one message and adds it to the event store's timer once the
 * store has started. On first use it fills in the logger's type character ('C' in the main
 * process, 'c' otherwise) and a default last-logged time. The message joins a prefix character
 * picked by index, the type character, the time and the body from AppLogger.buildLogMessage,
 * capped at 1024 characters. If the store has not started, the logger's handleUnavailable is
 * called instead.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.model8.TextHelper;

public final class DebugLogTask implements Runnable {
    public final AppLogger owner;
    public final int index;
    public final String tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DebugLogTask(AppLogger owner, int index, String tag, Object arg1, Object arg2, Object arg3) {
        this.owner = owner;
        this.index = index;
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        AppLogger logger = this.owner;
        AppPreferences preferences = ((AppMeasurementService) logger.delegate).eventStore;
        AppMeasurementService.requireNonNull(preferences);
        if (preferences.started) {
            if (logger.logType == 0) {
                logger.logType = logger.getOptions().isMainProcess() ? 'C' : 'c';
            }
            if (logger.lastLoggedTime < 0) {
                // A negative time counts as unset and is replaced by a fixed value, so every
                // message carries a non-negative time.
                logger.lastLoggedTime = 81010;
            }
            int flags = AppUtils.getFlagsL();
            char logType = AppUtils.decode(5, 70, flags * 3 % flags != 0 ? TextHelper.decode(23, 97, "") : "").charAt(this.index);
            char c = logger.logType;
            long time = logger.lastLoggedTime;
            String body = AppLogger.buildLogMessage(true, this.tag, this.arg1, this.arg2, this.arg3);
            String message = android.support.v4.media.a_2.g(new StringBuilder("").append(logType).append(c).append(time), "", body);
            // Example: a 1500-character message keeps only its first 1024 characters.
            if (message.length() > 1024) {
                message = message.substring(0, 1024);
            }
            TimedValueStore timedValue = preferences.timer;
            // With no timer, the formatted message is dropped.
            if (timedValue != null) {
                timedValue.addSample(message);
                return;
            }
            return;
        }
        int i = AppUtils.getFlagsL();
        String unavailable = AppUtils.decode(5, 102, i * 4 % i == 0 ? "" : c1.v(84, 84, ""));
        logger.handleUnavailable(unavailable);
    }
}
