/*
 * Runs one of two jobs chosen by type, casting target and payload to match; a wrong pairing fails
 * with ClassCastException. Type 0 resolves AppSettings.intSettingDefaultMinus2 for the
 * EventManager's app id into an AtomicReference<Integer> and wakes one thread waiting on that
 * reference. Any other type asks a MeasurementServiceClient's remote service to clear data for an
 * AppMetadata2, then resets the client's upload timer.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final LifecycleTask target;
    public final Object payload;

    public TaskRunnable(LifecycleTask target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AtomicReference<Integer> atomicRef = (AtomicReference<Integer>) payload;
                // notify() requires holding the reference's monitor. Calling it in finally wakes
                // the waiter even when the lookup throws, and in that case the old value is left
                // in place.
                synchronized (atomicRef) {
                    try {
                        AppConfig settings = ((EventManager)target).getOptions();
                        String pkg = ((EventManager)target).getAppMetadata().getAppId();
                        int val = settings.getIntFlag(pkg, AppSettings.intSettingDefaultMinus2);
                        ((AtomicReference<Integer>) payload).set(val);
                    } finally {
                        ((AtomicReference<Integer>) payload).notify();
                    }
                }
                return;
            default:
                MeasurementServiceClient client = (MeasurementServiceClient) target;
                IMeasurementService service = client.remoteService;
                // Without a bound service the request is dropped after logging, and nothing is
                // retried here.
                if (service == null) {
                    AppLogger logger = client.getLogger();
                    int seed = app.actions.AppUtils.seed();
                    logger.errorLogger.logMessage(app.actions.AppUtils.decode(1, 110, ((seed * 4) % seed != 0) ? app.analytics3.AppUtils.decryptStringD(73, "") : ""));
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppMetadata2) payload);
                    service.clearData((AppMetadata2) payload);
                    ((MeasurementServiceClient)target).resetUploadTimer();
                    return;
                } catch (RemoteException re) {
                    AppLogger logger = client.getLogger();
                    int seed = app.actions.AppUtils.seed();
                    logger.errorLogger.logWithValue(re, app.actions.AppUtils.decode(5, 98, ((seed * 4) % seed != 0) ? app.strings.StringHelper.decode(40, 43, "") : ""));
                    return;
                }
        }
    }
}
