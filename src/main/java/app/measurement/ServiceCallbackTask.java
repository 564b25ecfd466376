/*
 * Forwards a stored conditional user property to the bound measurement service. run first checks
 * the client's remoteService; if none is bound it logs an error and returns without sending.
 * Otherwise it requires non-null metadata and calls flushQueue with the service, the property or
 * null, and the metadata. It then calls resetUploadTimer on the client.
 */
package app.measurement;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceCallbackTask implements Runnable {

    public final MeasurementServiceClient      service;
    public final AppMetadata2                  callback;
    public final boolean                       success;
    public final ConditionalUserProperty config;

    public ServiceCallbackTask(MeasurementServiceClient service,
                               AppMetadata2 callback,
                               boolean success,
                               ConditionalUserProperty config,
                               ConditionalUserProperty data) {
        this.service  = service;
        this.callback = callback;
        this.success  = success;
        this.config   = config;
    }

    @Override
    public final void run() {
        MeasurementServiceClient base = this.service;
        IMeasurementService iface = base.remoteService;
        if (iface == null) {
            AppLogger appLogger = base.getLogger();
            int v = AppUtils.getFlagsV();
            String msg = AppUtils.decryptStringD(5,
                    (v * 4 % v == 0) ? "" : TextHelper.decodeText(110, 43, ""));
            appLogger.errorLogger.logMessage(msg);
            return;
        }
        AppMetadata2 metadata = this.callback;
        // This check comes after the remote-service test, so a missing service is logged and
        // returns before metadata is checked.
        Preconditions.checkNotNull(metadata);
        // When success is true, null is sent instead of config, so flushQueue receives only the
        // metadata; when false, the stored property is passed.
        ConditionalUserProperty input = this.success ? null : this.config;
        base.flushQueue(iface, input, metadata);
        base.resetUploadTimer();
    }
}
