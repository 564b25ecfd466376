/*
 * Runnable that carries one of two jobs, picked by kind, and runs it later. Kind 0 treats target
 * as a MeasurementService: after a version check, it hands an EventParcel and a name to its
 * context. Any other kind treats target as a MeasurementServiceClient. Without analytics consent,
 * that path clears the current screen and session id. Otherwise it asks the remote service for an
 * app id, stores a non-null id as both, and resets the upload timer. However that path ends, the
 * finally block sends payload along with the resulting id, which may be null, through the client's
 * measurement utils.
 */
package app.measurement;

import android.os.RemoteException;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.util.ScanHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DispatchTask3 implements Runnable {

    /**
     * Zero selects the service path and any other value the client path. Target, parcel and
     * payload are cast to match the branch, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final AbstractSafeParcelable parcel;
    public final Object payload;

    public DispatchTask3(Object target, AbstractSafeParcelable parcel, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.parcel = parcel;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        AbstractSafeParcelable parcel = this.parcel;
        Object target = this.target;
        switch (kind) {
            case 0:
                MeasurementService service = (MeasurementService) target;
                service.context.checkVersion();
                EventParcel event = (EventParcel) parcel;
                String name = (String) payload;
                service.context.processUserAttribute(event, name);
                return;
            default:
                // Stays null unless getAppId returns an id, so the finally block reports null on
                // the no-consent, no-service and failed-call paths.
                String appId = null;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Without analytics consent, the remote call is skipped entirely and any
                    // stored screen and session id are cleared.
                    if (!((MeasurementServiceClient) target).getAppPreferences().getStoredConsent().hasAnalyticsConsent()) {
                        LogHelper errorLog = ((MeasurementServiceClient) target).getLogger().sensitiveWarnLogger;
                        int code = ScanHelper.getCodeA();
                        errorLog.logMessage(ScanHelper.xorTransform(1, (code * 4) % code != 0 ? TextHelper.transform(121, 20, "") : ""));
                        ((MeasurementServiceClient) target).getEventManager().setCurrentScreen(null);
                        ((MeasurementServiceClient) target).getAppPreferences().sessionId.setValue(null);
                    } else {
                        IMeasurementService remoteService = ((MeasurementServiceClient) target).remoteService;
                        // With no bound remote service, only an error is logged: nothing stored
                        // changes and the upload timer is not reset.
                        if (remoteService == null) {
                            LogHelper errorLog = ((MeasurementServiceClient) target).getLogger().errorLogger;
                            int code = ScanHelper.getCodeA();
                            errorLog.logMessage(ScanHelper.xorTransform(4, (code * 5) % code != 0 ? AppUtils.decryptStringD(89, "") : ""));
                        } else {
                            // The parcel must be a non-null AppMetadata2; checkNotNull throws
                            // before the remote call otherwise.
                            Preconditions.checkNotNull((AppMetadata2) parcel);
                            appId = remoteService.getAppId((AppMetadata2) parcel);
                            // A null id leaves the earlier screen and session id in place, but the
                            // upload timer is still reset below.
                            if (appId != null) {
                                ((MeasurementServiceClient) target).getEventManager().setCurrentScreen(appId);
                                ((MeasurementServiceClient) target).getAppPreferences().sessionId.setValue(appId);
                            }
                            ((MeasurementServiceClient) target).resetUploadTimer();
                        }
                    }
                } catch (RemoteException e) {
                    // A failed remote call is logged with its exception and swallowed. The
                    // assignment never completed, so appId is still null when the finally block
                    // runs.
                    LogHelper errorLog = ((MeasurementServiceClient) target).getLogger().errorLogger;
                    int code = ScanHelper.getCodeA();
                    errorLog.logWithValue(e, ScanHelper.xorTransform(2, (code * 5) % code == 0 ? "" : AppUtils.decryptStringC(99, 117, "")));
                } finally {
                    ((MeasurementServiceClient) target).getMeasurementUtils().sendString(appId, (com.google.android.gms.internal.measurement.h1_2) payload);
                }
        }
    }
}
