package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.wd;
import com.google.android.gms.internal.measurement.xd;

import app.badge.ValueHolder;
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
import app.widget.ContainerView;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceConnectionManager manager = (ServiceConnectionManager) this.target;
                synchronized (manager) {
                    if (manager.state == 1) {
                        int seed = StringHelper.seed();
                        String reason = StringHelper.decode(5, 37, seed * 2 % seed != 0 ? app.model3.TextHelper.decode(84, 72, "") : "");
                        manager.abort(1, reason);
                    }
                }
                return;
            case 1:
                DelayedTask task = (DelayedTask) this.target;
                ValueHolder holder = task.holder;
                long timeMillis = task.timeMillis;
                ((MeasurementScheduler) holder.value).checkThread();
                AppLogger logger = ((MeasurementScheduler) holder.value).getLogger();
                int key = ScanHelper.seed();
                String message = ScanHelper.decode(5, key * 3 % key == 0 ? "" :
                        TextHelper.decode(60, ""));
                logger.statusChannel.log(message);
                ((MeasurementScheduler) holder.value).getStorage().enabledFlag.set(true);
                MeasurementScheduler scheduler = (MeasurementScheduler) holder
                        .value;
                scheduler.checkThread();
                scheduler.active = true;
                if (!((MeasurementScheduler) holder.value).getSettings().isEnabled()) {
                    ThrottledEvent throttledEvent = ((MeasurementScheduler) holder.value).throttledEvent;
                    long elapsedMillis = task.elapsedMillis;
                    throttledEvent.timer.cancel();
                    ((MeasurementScheduler) holder.value).throttledEvent.update(elapsedMillis, false, false);
                }
                ((wd) xd.b.s()).s();
                if (((MeasurementScheduler) holder.value).getSettings().getBoolean(null, AppSettings.TIMESTAMP_LOGGING)) {
                    AppLogger timeLogger = ((MeasurementScheduler) holder.value).getLogger();
                    int key1 = ScanHelper.seed();
                    String timeMessage = ScanHelper.decode(3, key1 * 2 % key1 != 0 ? app
                            .model3.TextHelper.decode(57, 106, "") : "");
                    Long boxedTime = timeMillis;
                    timeLogger.timeChannel.logValue(boxedTime, timeMessage);
                } else {
                    EventManager eventManager = ((MeasurementScheduler) holder.value).getEventManager();
                    int key1 = ScanHelper.seed();
                    String tag = ScanHelper.decode(3, key1 * 2 % key1 != 0 ? app
                            .model3.TextHelper.decode(75, 15, "") : "");
                    int key2 = ScanHelper.seed();
                    String label = ScanHelper.decode(5, key2 * 5 % key2 == 0 ? "" :
                            ResourceUtils.decode(20, ""));
                    eventManager.logEvent(timeMillis, new Bundle(), tag, label);
                }
                return;
            default:
                ((ContainerView) this.target).requestLayout();
        }
    }

    public ActionTask(Object target,
                      int kind) {
        this.kind = kind;
        this.target = target;
    }
}
