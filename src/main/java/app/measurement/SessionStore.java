package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the next upload of stored measurement data with the alarm manager, and
 * cancels a scheduled upload once the data is flushed some other way.
 */
public final class SessionStore extends StartStopTask {

    /** The action of the broadcast that the upload alarm sends to this app. */
    public static final String ACTION_UPLOAD = "app.measurement.UPLOAD";
    /** The alarm repeats at most this often until the upload runs and reschedules it. */
    private static final long MIN_REPEAT_MILLIS = 15L * 60L * 1000L;

    private final AlarmManager alarmManager;

    public SessionStore(EventProcessor processor) {
        super(processor);
        this.alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public final boolean onStart() {
        cancelAlarm();
        return false;
    }

    /** Cancels the scheduled upload. */
    public final void flush() {
        ensureStarted();
        getLogger().verboseLogger.logMessage("Cancelling scheduled upload");
        cancelAlarm();
    }

    /** Schedules the upload to run {@code delayMillis} from now. */
    public final void scheduleAfter(long delayMillis) {
        ensureStarted();
        getLogger().verboseLogger.logWithValue(delayMillis, "Scheduling upload, millis");
        if (this.alarmManager == null) {
            getLogger().errorLogger.logMessage("No alarm manager to schedule the upload");
            return;
        }
        long triggerAt = getClock().elapsedRealtime() + delayMillis;
        this.alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt,
            Math.max(MIN_REPEAT_MILLIS, delayMillis), uploadIntent());
    }

    private void cancelAlarm() {
        if (this.alarmManager != null) {
            this.alarmManager.cancel(uploadIntent());
        }
    }

    private PendingIntent uploadIntent() {
        Context context = getContext();
        Intent intent = new Intent(ACTION_UPLOAD).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
