/*
 * Queries the remote measurement service with a bundle of arguments and hands the answer back
 * through a shared AtomicReference. The whole run holds the reference's monitor, and finally calls
 * notify. A thread waiting on it therefore wakes whether the call succeeds, finds no service or
 * throws RemoteException. On success the client's resetUploadTimer runs. On failure an error is
 * logged and the reference keeps its prior value.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import actions.AppUtils;
import codec.CodecHelper;
import app.util.ScanHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTaskRunnable implements Runnable {

    public final AppMetadata2 listener;
    public final AtomicReference resultRef;
    public final Bundle args;
    public final MeasurementServiceClient service;

    public ServiceTaskRunnable(MeasurementServiceClient measurementServiceClient, AtomicReference atomicReference, AppMetadata2 appInfoParcel, Bundle bundle) {
        this.service = measurementServiceClient;
        this.resultRef = atomicReference;
        this.listener = appInfoParcel;
        this.args = bundle;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                IMeasurementService obliqueReferrerService = this.service.remoteService;
                if (obliqueReferrerService != null) {
                    Preconditions.checkNotNull(this.listener);
                    // A null listener throws NullPointerException before any remote call. That
                    // exception is not caught here, but finally still notifies.
                    this.resultRef.set(obliqueReferrerService.queryEvents(this.args, this.listener));
                    this.service.resetUploadTimer();
                } else {
                    LogHelper errorLogger = this.service.getLogger().errorLogger;
                    int seed = AppUtils.seed();
                    errorLogger.logMessage(AppUtils.xorStringShifted(3, 93,
                            seed * 2 % seed != 0 ? CodecHelper.decode(112, 71, "") : ""));
                }
            } catch (RemoteException e) {
                LogHelper errorLogger = this.service.getLogger().errorLogger;
                int seed = AppUtils.seed();
                errorLogger.logWithValue(e, AppUtils.xorStringShifted(2, 84,
                        seed * 3 % seed == 0 ? "" : ScanHelper.xorTransform(11, "")));
            } finally {
                // Must stay inside the synchronized block, or notify throws
                // IllegalMonitorStateException; it wakes one waiter.
                this.resultRef.notify();
            }
        }
    }
}
