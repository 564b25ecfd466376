package app.measurement;

import android.os.Looper;

import app.actions.AppUtils;
import app.model8.TextHelper;
import app.tasks.DelayedTask;
import app.text.StringDecoder;

public final class MeasurementScheduler extends LifecycleTask {
    public boolean enabled = true;
    public com.google.android.gms.internal.measurement.d1_2 handler;
    public final DelayedTask delayedTask;
    public final SessionTracker sessionTracker;
    public final ThrottledEvent batchUploader;

    public MeasurementScheduler(AppMeasurementService service) {
        super(service);
        this.sessionTracker = new SessionTracker(this);
        this.batchUploader = new ThrottledEvent(this);
        this.delayedTask = new DelayedTask(this);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public static void scheduleUpload(MeasurementScheduler scheduler, long timestamp) {
        scheduler.verifyWorkerThread();
        scheduler.ensureHandler();
        int seed = AppUtils.fallbackValue();
        scheduler.getLogger().verboseLogger.logWithValue(Long.valueOf(timestamp), AppUtils.xorStringShifted(5, 54,
                (seed * 5) % seed == 0 ? "" :
                        TextHelper.decodeShifted(29, 73, "")));
        DelayedTask task = scheduler.delayedTask;
        task.pendingTask = new DelayedRunnable(
                task,
                ((MeasurementScheduler) task.owner).getClock().currentTimeMillis(),
                timestamp
        );
        ((MeasurementScheduler) task.owner).handler.postDelayed(task.pendingTask, 2000L);
        if (scheduler.getOptions().isAnalyticsEnabled()) {
            scheduler.batchUploader.timer.cancel();
        }
    }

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
        boolean booleanSetting = scheduler.getOptions().resolveBoolean(null, AppSettings.booleanSettingM);
        ThrottledEvent batchUploader = scheduler.batchUploader;
        if (booleanSetting) {
            if (scheduler.getOptions().isAnalyticsEnabled() || scheduler.enabled) {
                batchUploader.reset(timestamp);
            }
        } else if (scheduler.getOptions().isAnalyticsEnabled() || scheduler.getAppStore().flagValue.get()) {
            batchUploader.reset(timestamp);
        }
        scheduler.delayedTask.cancel();
        SessionTracker tracker = scheduler.sessionTracker;
        tracker.service.verifyWorkerThread();
        if (((AppMeasurementService) tracker.service.measurementService).isEnabledFlag()) {
            tracker.onPause(tracker.service.getClock().currentTimeMillis(), false);
        }
    }
}
