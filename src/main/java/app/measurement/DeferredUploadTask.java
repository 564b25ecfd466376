/*
 * Runnable that flushes the client's queued data to the bound remote measurement service, then
 * resets the upload timer. If no remote service is bound, it logs an error and does nothing else.
 * When immediate is true, flushQueue gets null instead of the callback parcel.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics3.AppUtils;
import app.model8.TextHelper;

public final class DeferredUploadTask implements Runnable {
    public final MeasurementServiceClient owner;
    public final AppMetadata2 payload;
    public final boolean immediate;
    public final UserAttributeParcel callback;

    public DeferredUploadTask(MeasurementServiceClient owner, AppMetadata2 payload, boolean immediate, UserAttributeParcel callback) {
        this.owner = owner;
        this.payload = payload;
        this.immediate = immediate;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppLogger logger;
        String message;
        MeasurementServiceClient measurementServiceClient = this.owner;
        IMeasurementService iMeasurementService = measurementServiceClient.remoteService;
        if (iMeasurementService == null) {
            logger = measurementServiceClient.getLogger();
            int seed = TextHelper.seed();
            message = TextHelper.decode(1, 87, seed * 3 % seed != 0 ? AppUtils.decode(104, 45, "") : "");
            logger.errorLogger.logMessage(message);
            return;
        }
        AppMetadata2 appMetadata2 = this.payload;
        // Null metadata makes checkNotNull throw before any flush or timer reset.
        Preconditions.checkNotNull(appMetadata2);
        measurementServiceClient.flushQueue(iMeasurementService, this.immediate ? null : this.callback, appMetadata2);
        measurementServiceClient.resetUploadTimer();
    }
}
