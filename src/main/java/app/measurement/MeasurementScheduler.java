/*
 * Coordinates delayed uploads and session timing for the measurement service on its worker thread.
 * It owns a SessionTracker, a ThrottledEvent batch uploader and a DelayedTaskHost; scheduleUpload
 * posts a DelayedTask on a handler bound to the main looper, while onSessionStart resets the
 * uploader, cancels that pending task and pauses the tracker. Both entry points check the worker
 * thread and create the handler lazily before using it.
 */
package app.measurement;

import android.os.Looper;

import app.actions.AppUtils;
import app.model8.TextHelper;
import app.badge.DelayedTaskHost;
import app.text.StringDecoder;

public final class MeasurementScheduler extends LifecycleTask {
    public final DelayedTaskHost getDelayedTask() {
        return this.delayedTask;
    }

    /**
     * Consulted by onSessionStart only while booleanSettingM is on; otherwise the isActive
     * preference takes its place.
     */
    public boolean enabled = true;
    /**
     * Null until ensureHandler first runs, then reused for every post.
     */
    public com.google.android.gms.internal.measurement.d1_2 handler;
    public final DelayedTaskHost delayedTask;
    public final SessionTracker sessionTracker;
    public final ThrottledEvent batchUploader;

    public MeasurementScheduler(AppMeasurementService service) {
        super(service);
        this.sessionTracker = new SessionTracker(this);
        this.batchUploader = new ThrottledEvent(this);
        this.delayedTask = new DelayedTaskHost(this);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * The DelayedTask records the clock's current time and the given timestamp, becomes the host's
     * pendingTask and runs on the handler 2000 ms later; with analytics enabled the uploader's
     * timer is then cancelled.
     */
    public static void scheduleUpload(MeasurementScheduler scheduler, long timestamp) {
        scheduler.verifyWorkerThread();
        // ensureHandler must come before postDelayed below, or the handler could still be null.
        scheduler.ensureHandler();
        int seed = AppUtils.fallbackValue();
        scheduler.getLogger().verboseLogger.logWithValue(Long.valueOf(timestamp), AppUtils.xorStringShifted(5, 54,
                (seed * 5) % seed == 0 ? "" :
                        TextHelper.decodeShifted(29, 73, "")));
        DelayedTaskHost task = scheduler.delayedTask;
        task.pendingTask = new DelayedTask(
                task,
                ((MeasurementScheduler) task.target).getClock().currentTimeMillis(),
                timestamp
        );
        ((MeasurementScheduler) task.target).handler.postDelayed(task.pendingTask, 2000L);
        if (scheduler.getOptions().isAnalyticsEnabled()) {
            scheduler.batchUploader.timer.cancel();
        }
    }

    /**
     * Creates the handler once, bound to the main looper, after the worker-thread check.
     */
    public final void ensureHandler() {
        verifyWorkerThread();
        if (this.handler == null) {
            this.handler = new com.google.android.gms.internal.measurement.d1_2(Looper.getMainLooper());
        }
    }

    public static void onSessionStart(MeasurementScheduler scheduler, long timestamp) {
        scheduler.verifyWorkerThread();
        scheduler.ensureHandler();
        int seed = StringDecoder.getSeed();
        scheduler.getLogger().verboseLogger.logWithValue(Long.valueOf(timestamp), StringDecoder.decodeWithSeed(5,
                (seed * 4) % seed == 0 ? "" :
                        AppUtils.xorStringShifted(32, 60, "")));
        // This setting picks the reset condition: when on, analytics enabled or the enabled field;
        // when off, analytics enabled or the isActive preference.
        boolean booleanSetting = scheduler.getOptions().resolveBoolean(null, AppSettings.booleanSettingM);
        ThrottledEvent batchUploader = scheduler.batchUploader;
        if (booleanSetting) {
            if (scheduler.getOptions().isAnalyticsEnabled() || scheduler.enabled) {
                batchUploader.reset(timestamp);
            }
        } else if (scheduler.getOptions().isAnalyticsEnabled() || scheduler.getAppPreferences().isActive.getValue()) {
            batchUploader.reset(timestamp);
        }
        // The pending delayed upload is cancelled after the uploader decision, whichever branch
        // ran.
        scheduler.delayedTask.cancel();
        SessionTracker tracker = scheduler.sessionTracker;
        tracker.service.verifyWorkerThread();
        // The tracker is paused at the current clock time only when the service reports its
        // enabled flag.
        if (((AppMeasurementService) tracker.service.delegate).isEnabledFlag()) {
            tracker.onPause(tracker.service.getClock().currentTimeMillis(), false);
        }
    }
}
