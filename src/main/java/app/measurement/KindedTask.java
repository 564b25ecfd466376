/*
 * Runnable whose kind selects one of three unrelated jobs for target. Kind 0 starts a background
 * thread for the service's event manager, but only when its measurement helper is fully available;
 * otherwise it logs a warning. Kind 1 forwards an event to a lifecycle's listener unless the
 * lifecycle is stopped. Any other kind runs target as a TaskRunner.
 */
package app.measurement;

import app.model8.TextHelper;
import app.util.ScanHelper;

public final class KindedTask implements Runnable {

    public final int kind;
    public final Object target;

    public KindedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppMeasurementService service = (AppMeasurementService) obj;
                MeasurementUtils helper = service.helper;
                AppMeasurementService.requireNonNull(helper);
                // When the helper is not fully available, the task warns and returns, so no thread
                // is started and the manager is never touched.
                if (!helper.isFullyAvailable()) {
                    AppLogger appLogger = service.logger;
                    AppMeasurementService.requireComponent(appLogger);
                    int code = TextHelper.getCode();
                    String message = TextHelper.transform(4, (code * 5) % code == 0 ? "" : ScanHelper.xorTransform(8, ""));
                    appLogger.warnLogger.logMessage(message);
                    return;
                }
                EventManager manager = service.eventTracker;
                AppMeasurementService.requireInitialized(manager);
                // The manager is wrapped as a type 0 TypedRunnable and run on a newly created
                // Thread, not on the caller's thread.
                TypedRunnable runnable = new TypedRunnable(manager, 0);
                new Thread(runnable).start();
                return;
            case 1:
                // The lifecycle comes from the wrapper passed as target. A stopped lifecycle or a
                // null listener ends the task silently.
                app.vision.Lifecycle lifecycle = (app.vision.Lifecycle) ((com.google.android.gms.internal.vision.o3_2) obj).b;
                if (!lifecycle.stopped) {
                    app.vision.LifecycleListener listener = lifecycle.listener;
                    if (listener != null) {
                        listener.onEvent();
                        return;
                    }
                    return;
                }
                return;
            default:
                app.task.TaskRunner task = (app.task.TaskRunner) obj;
                int mode = app.task.TaskRunner.mode;
                task.execute();
                return;
        }
    }
}
