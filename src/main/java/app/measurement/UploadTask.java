/*
 * Runnable that asks the bound remote service to bundle one event for an appId and hands the
 * resulting bytes to the callback. The finally block calls sendBytes on every path, with the
 * returned bytes on success and null when no service is bound or the call throws RemoteException.
 */
package app.measurement;

import android.os.RemoteException;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;

public final class UploadTask implements Runnable {
    public final MeasurementServiceClient client;
    public final EventParcel event;
    public final String appId;
    public final com.google.android.gms.internal.measurement.h1_2 callback;

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.h1_2 callback = this.callback;
        MeasurementServiceClient measurementServiceClient = this.client;
        // Starts null so that each failure path delivers null to the callback.
        byte[] bundleBytes = null;
        try {
            IMeasurementService iMeasurementService = measurementServiceClient.remoteService;
            if (iMeasurementService == null) {
                LogHelper logHelper = measurementServiceClient.getLogger().errorLogger;
                int stringSeed = StringHelper.getStringSeed();
                logHelper.logMessage(StringHelper.decodeBlock(4, 117, stringSeed * 2 % stringSeed == 0 ? "" : AppUtils.decryptStringC(117, 80, "")));
            } else {
                bundleBytes = iMeasurementService.bundleEvent(this.event, this.appId);
                // The upload timer is reset only after bundleEvent returns normally.
                measurementServiceClient.resetUploadTimer();
            }
        } catch (RemoteException e) {
            LogHelper logHelper2 = measurementServiceClient.getLogger().errorLogger;
            int stringSeed2 = StringHelper.getStringSeed();
            logHelper2.logWithValue(e, StringHelper.decodeBlock(2, 83, stringSeed2 * 3 % stringSeed2 != 0 ? TextHelper.decodeText(38, 120, "") : ""));
        } finally {
            // Runs even when an unchecked exception escapes, so the callback receives its bytes
            // before the exception propagates.
            measurementServiceClient.getMeasurementUtils().sendBytes(callback, bundleBytes);
        }
    }

    /**
     * Stores the client, event, appId and callback used by run.
     */
    public UploadTask(MeasurementServiceClient measurementServiceClient, EventParcel event, String appId, com.google.android.gms.internal.measurement.h1_2 callback) {
        this.client = measurementServiceClient;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }
}
