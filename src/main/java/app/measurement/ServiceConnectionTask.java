/*
 * Runnable that forwards a callback event for the connection's app id to its owner. It then checks
 * that the owner's task runner exists and is on its worker thread before calling throwUnsupported,
 * so run never completes normally.
 */
package app.measurement;

import android.content.ServiceConnection;

import com.google.android.gms.internal.measurement.w0_2;

public final class ServiceConnectionTask implements Runnable {
    public final AppMeasurementConnection timeoutTask;
    public final w0_2 callback;

    public ServiceConnectionTask(AppMeasurementConnection appMeasurementConnection, w0_2 w0, ServiceConnection serviceConnection) {
        this.timeoutTask = appMeasurementConnection;
        this.callback = w0;
    }

    @Override
    public final void run() {
        AppMeasurementConnection appMeasurementConnection = this.timeoutTask;
        // The callback event is sent first, so it goes out before the checks that follow can
        // throw.
        appMeasurementConnection.owner.sendCallbackEvent(appMeasurementConnection.appId, this.callback);
        
        AppMeasurementService service = appMeasurementConnection.owner.service;
        TaskExecutor taskRunner = service.taskRunner;
        // requireComponent runs before the thread check, so a missing runner is reported first.
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.checkOnWorkerThread();
        service.throwUnsupported();
        // the call above never returns normally
        throw null;
    }
}
