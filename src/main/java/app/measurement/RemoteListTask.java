/*
 * Fetches conditional properties from the remote measurement service on whatever thread runs it,
 * and hands a list of Bundles to resultCallback. The service reference is read from the owner at
 * run time, not at construction.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import app.format.ResourceUtils;
import text.TextHelper;
import app.util.ScanHelper;

public final class RemoteListTask implements Runnable {
    public final AppMetadata2 callback;
    public final String eventName;
    public final String origin;
    public final MeasurementServiceClient owner;
    public final com.google.android.gms.internal.measurement.h1_2 resultCallback;

    public RemoteListTask(MeasurementServiceClient callee, String eventName, String origin, AppMetadata2 callback, com.google.android.gms.internal.measurement.h1_2 resultCallback) {
        this.owner = callee;
        this.eventName = eventName;
        this.origin = origin;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        AppMetadata2 callback = this.callback;
        String origin = this.origin;
        String eventName = this.eventName;
        com.google.android.gms.internal.measurement.h1_2 resultCallback = this.resultCallback;
        MeasurementServiceClient owner = this.owner;
        // Starts empty, so that failure paths still deliver an empty list from the finally block.
        ArrayList<Bundle> list = new ArrayList<>();

        try {
            IMeasurementService service = owner.remoteService;
            // When there is no connection, the event name and origin are logged and no remote call
            // is made.
            if (service == null) {

                LogHelper errorLogger = owner.getLogger().errorLogger;
                int seed = ResourceUtils.getKey();

                String suffix = ResourceUtils.decodeResource(1,seed*3%seed==0?"":ScanHelper.xorWithKey("", 72, 24));

                errorLogger.logWithTwoValues(eventName, suffix, origin);
            } else {
                // A null callback throws NullPointerException here. The RemoteException handler
                // does not catch it, but the finally block still sends the empty list before the
                // exception propagates.
                Preconditions.checkNotNull(callback);

                list = MeasurementUtils.recordsToBundles(service.getConditionalProperties(eventName, origin, callback));
                // The upload timer is reset only after the remote call has succeeded.
                owner.resetUploadTimer();
            }
        } catch (RemoteException exception) {

            // A RemoteException is logged with both identifiers and the exception itself, and the
            // list stays empty.
            LogHelper errorLogger = owner.getLogger().errorLogger;
            int seed = ResourceUtils.getKey();
            String prefix = ResourceUtils.decodeResource(5,seed*3%seed==0?"":TextHelper.decodeText(91, 36, ""));

            errorLogger.logWithThreeValues(prefix, eventName, origin, exception);
        } finally {
            // Runs on every path, so resultCallback receives either the results or an empty list.
            owner.getMeasurementUtils().sendBundleList(resultCallback, list);
        }
    }

}
