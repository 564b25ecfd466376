/*
 * Forwards a stored EventParcel to the bound measurement service. run reads the client's
 * remoteService and, if it is null, logs an error and returns without sending. Otherwise it
 * requires non-null metadata and calls flushQueue with the service, the parcel or null, and the
 * metadata. It then calls resetUploadTimer on the client.
 */
package app.measurement;

import app.actions.AppUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

public final class ServiceRetryTask implements Runnable {

    public final MeasurementServiceClient      service;
    public final AppMetadata2                  callback;
    public final boolean                       success;
    public final EventParcel config;

    public ServiceRetryTask(MeasurementServiceClient service,
                            AppMetadata2 callback,
                            boolean success,
                            EventParcel config,
                            String label) {
        this.service  = service;
        this.callback = callback;
        this.success  = success;
        this.config   = config;
    }

    @Override
    public final void run() {
        MeasurementServiceClient clientService = this.service;
        IMeasurementService remote = clientService.remoteService;
        if (remote == null) {
            AppLogger appLogger = clientService.getLogger();
            int v = AppUtils.fallbackValue();
            String msg = AppUtils.xorStringShifted(6, 34,
                    (v * 5 % v == 0) ? "" : c1.v(125, 35, ""));
            appLogger.errorLogger.logMessage(msg);
            return;
        }
        AppMetadata2 metadata = this.callback;
        // Checked only once a remote service exists; the no-service path returns before reaching
        // this line.
        Preconditions.checkNotNull(metadata);
        // success true sends null in place of the parcel; false sends the stored EventParcel.
        EventParcel payload = this.success ? null : this.config;
        clientService.flushQueue(remote, payload, metadata);
        clientService.resetUploadTimer();
    }
}
