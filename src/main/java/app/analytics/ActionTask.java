/*
 * Runs one of three deferred actions, chosen by kind, on an untyped target, and each case casts
 * the target to the type it needs. Kind 0 aborts a ServiceConnectionManager with code 1, but only
 * while its state is still 1. Kind 1 uses a DelegateTask's scheduler to mark analytics active and
 * enabled, may fire the batch uploader, and then either logs the task's timestamp or records it as
 * an event. Any other kind asks a ContainerView for layout. Creators must pair kind with the
 * matching target type, or run throws ClassCastException.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.wd;
import com.google.android.gms.internal.measurement.xd;

import app.badge.DelayedTaskHost;
import app.measurement.AppLogger;
import app.measurement.AppSettings;
import app.measurement.DelayedTask;
import app.measurement.EventManager;
import app.measurement.MeasurementScheduler;
import app.measurement.ThrottledEvent;

import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;
import app.ui5.ContainerView;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the default.
     */
    public final int kind;
    /**
     * Cast in run to ServiceConnectionManager, DelayedTask or ContainerView, according to kind.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                // The state check and abort run under the manager's lock, the same lock
                // DelegateTask holds when it moves the state to 2, so the two cannot interleave.
                synchronized (manager) {
                    // Only state 1 is aborted; if the state has already changed, for example to 2
                    // after a successful bind, this task does nothing.
                    if (manager.state == 1) {
                        int seed = StringHelper.seed();
                        String reason = StringHelper.decode(5, 37, seed * 2 % seed != 0 ? app.model3.TextHelper.decode(84, 72, "") : "");
                        manager.abort(1, reason);
                    }
                }
                return;
            case 1:
                DelayedTask task = (DelayedTask) this.target;
                // The scheduler is reached through the task's outer holder, whose target is cast
                // to MeasurementScheduler on each use.
                DelayedTaskHost holder = task.outer;
                long timeMillis = task.timestampMillis;
                ((MeasurementScheduler) holder.target).verifyWorkerThread();
                AppLogger logger = ((MeasurementScheduler) holder.target).getLogger();
                int key = ScanHelper.seed();
                String message = ScanHelper.decode(5, key * 3 % key == 0 ? "" :
                        TextHelper.decode(60, ""));
                logger.verboseLogger.logMessage(message);
                ((MeasurementScheduler) holder.target).getAppPreferences().isActive.setValue(true);
                MeasurementScheduler scheduler = (MeasurementScheduler) holder
                        .target;
                scheduler.verifyWorkerThread();
                scheduler.enabled = true;
                // When analytics is reported disabled, the uploader's pending timer is cancelled
                // and tryFire is called directly with the task's delayMillis and both flags false.
                if (!((MeasurementScheduler) holder.target).getOptions().isAnalyticsEnabled()) {
                    ThrottledEvent throttledEvent = ((MeasurementScheduler) holder.target).batchUploader;
                    long elapsedMillis = task.delayMillis;
                    throttledEvent.timer.cancel();
                    ((MeasurementScheduler) holder.target).batchUploader.tryFire(elapsedMillis, false, false);
                }
                ((wd) xd.b.s()).s();
                // The TIMESTAMP_LOGGING setting chooses between only logging timeMillis verbosely
                // and recording it as an event through the event manager.
                if (((MeasurementScheduler) holder.target).getOptions().resolveBoolean(null, AppSettings.TIMESTAMP_LOGGING)) {
                    AppLogger timeLogger = ((MeasurementScheduler) holder.target).getLogger();
                    int key1 = ScanHelper.seed();
                    String timeMessage = ScanHelper.decode(3, key1 * 2 % key1 != 0 ? app
                            .model3.TextHelper.decode(57, 106, "") : "");
                    Long boxedTime = timeMillis;
                    timeLogger.verboseLogger.logWithValue(boxedTime, timeMessage);
                } else {
                    EventManager eventManager = ((MeasurementScheduler) holder.target).getEventManager();
                    int key1 = ScanHelper.seed();
                    String tag = ScanHelper.decode(3, key1 * 2 % key1 != 0 ? app
                            .model3.TextHelper.decode(75, 15, "") : "");
                    int key2 = ScanHelper.seed();
                    String label = ScanHelper.decode(5, key2 * 5 % key2 == 0 ? "" :
                            ResourceUtils.decode(20, ""));
                    // The event carries only the timestamp, tag and label; the new empty Bundle
                    // adds no parameters.
                    eventManager.logEventWithTimestamp(timeMillis, new Bundle(), tag, label);
                }
                return;
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                ((ContainerView) this.target).requestLayout();
        }
    }

    /**
     * Arguments come in the order target then kind; kind is not validated, so an unknown value
     * quietly selects the default branch.
     */
    public ActionTask(Object target,
                      int kind) {
        this.kind = kind;
        this.target = target;
    }
}
