/*
 * Carries a callback, a package name and an event name to the measurement client. run() gets the
 * client from service.a_5.getAuditService(), checks the worker thread and the started state, and
 * builds request info with getRequestInfo(false). It then hands everything to a RemoteListTask,
 * which runWhenConnected queues until the client is connected.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final h1_2 callback;
    public final String packageName;
    public final String eventName;

    public EventRunnable(AppMeasurementDynamiteService svc, h1_2 cb, String pkg, String evt) {
        this.service = svc;
        this.callback = cb;
        this.packageName = pkg;
        this.eventName = evt;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = service.a_5.getAuditService();
        h1_2 cb = callback;
        String pkg = packageName;
        String evt = eventName;
        client.checkOnWorkerThread();
        client.checkStarted();
        AppMetadata2 meta = client.getRequestInfo(false);
        client.runWhenConnected(new RemoteListTask(client, pkg, evt, meta, cb));
    }
}
