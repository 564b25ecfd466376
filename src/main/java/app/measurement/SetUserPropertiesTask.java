/*
 * Holds the arguments of a user-property request so they can be processed later. run looks up the
 * client through getAuditService, requires the worker thread and a started client, and then queues
 * a SetUserPropertyTask that runs once connected. That task carries the name, value,
 * includeInternal flag, listener and request info.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SetUserPropertiesTask implements Runnable {
    public final h1_2 listener;
    public final boolean includeInternal;
    public final String name;
    public final String value;
    public final AppMeasurementDynamiteService service;

    public SetUserPropertiesTask(AppMeasurementDynamiteService appMeasurementDynamiteService, h1_2 listener, String str, String str2, boolean z) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
        this.name = str;
        this.value = str2;
        this.includeInternal = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementServiceClient client = this.service.a_5.getAuditService();
        h1_2 listener = this.listener;
        String str = this.name;
        String str2 = this.value;
        boolean z = this.includeInternal;
        client.verifyWorkerThread();
        client.checkStarted();
        // getRequestInfo(false) is evaluated when run executes, not when this task was built.
        client.runWhenConnected(new SetUserPropertyTask(client, str, str2, client.getRequestInfo(false), z, listener));
    }
}
