/*
 * Runnable that sends a Bundle of default parameters, together with request metadata, to the
 * measurement service bound to its owner. run() reads the owner's remoteService only when it
 * executes, not when the task is built. If no service is bound, it logs an error and drops the
 * bundle; otherwise it calls setDefaultParams and logs any RemoteException instead of rethrowing
 * it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics3.AppUtils;
import app.strings.StringHelper;

public final class BundleUploadTask implements Runnable {

    public final MeasurementServiceClient owner;
    public final AppMetadata2 request;
    public final Bundle bundle;

    public BundleUploadTask(MeasurementServiceClient owner, AppMetadata2 request, Bundle bundle) {
        this.owner = owner;
        this.request = request;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        AppMetadata2 request = this.request;
        MeasurementServiceClient client = this.owner;
        IMeasurementService service = client.remoteService;
        // A null service ends the task after logging: nothing here retries or queues the bundle,
        // so it is lost for this run.
        if (service == null) {
            AppLogger logger = client.getLogger();
            int seed = StringHelper.getSeedValue();
            logger.errorLogger.logMessage(StringHelper.xorString(2, 58, seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(23, 81, "")));
            return;
        }

        try {
            // A null request throws from Preconditions; only RemoteException is caught below, so
            // that failure escapes run().
            Preconditions.checkNotNull(request);
            service.setDefaultParams(this.bundle, request);
        } catch (RemoteException e) {
            // The exception is passed as the log value, so the caller's thread keeps running after
            // a failed remote call.
            AppLogger logger = client.getLogger();
            int seed = StringHelper.getSeedValue();
            logger.errorLogger.logWithValue(e, StringHelper.xorString(2, 57, seed * 2 % seed == 0 ? ""
                    : com.google.android.gms.internal.measurement.c1.v(107, 113, "")));
        }
    }
}
