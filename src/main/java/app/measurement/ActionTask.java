/*
 * Runs one of four jobs chosen by kind, so one Runnable class can be posted to executors for
 * unrelated work. Kind 0 stores an app record on the event processor's worker thread. Kind 1 looks
 * up a stored long and hands it, or null, to a remote callback. Kind 2 passes a finished task's
 * result to a registered listener. The remaining kind, built by the SerialExecutor constructor as
 * 3, runs a wrapped runnable so that only one runs at a time and then starts the executor's next
 * one.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.be_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.yd_2;

import app.common.SerialExecutor;
import decoding.StringDecoder;
import encoding.CharCodec;
import app.util.ScanHelper;
import tasks.ListenerRegistration;
import tasks.ResultListener;
import app.sync3.Task;
import text.TextHelper;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Wraps a runnable for a SerialExecutor; kind 3 falls through to the default branch of run().
     */
    public ActionTask(SerialExecutor serialExecutor, Runnable runnable) {
        this.kind = 3;
        this.payload = serialExecutor;
        this.target = runnable;
    }

    /**
     * General constructor; target and payload must match the types that run() casts them to for
     * the given kind, or run() throws ClassCastException.
     */
    public ActionTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = (MeasurementService) this.target;
                measurementService.context.checkVersion();
                EventProcessor eventProcessor = measurementService.context;
                AppMetadata2 appMetadata2 = (AppMetadata2) this.payload;
                // The worker-thread and readiness checks come before the record is written; an
                // empty package name fails at checkNotEmpty.
                eventProcessor.getExecutor().verifyWorkerThread();
                eventProcessor.checkReady();
                Preconditions.checkNotEmpty(appMetadata2.packageName);
                eventProcessor.upsertAppRecord(appMetadata2);
                return;
            case 1:
                EventManager eventManager = (EventManager) this.target;
                DelegateHolder helper = eventManager.getScheduler();
                ((be_2) yd_2.b.s()).s();
                Long l;
                // The value is sent only when the setting is on, the second consent type is
                // granted, the interval has not elapsed and the stored value is nonzero; e.g. a
                // stored 0 yields null.
                if (helper.getOptions().resolveBoolean((String) null, AppSettings.booleanSettingC)) {
                    if (helper.getAppPreferences().getStoredConsent().isGranted(ConsentSettings.Type2.SECOND)) {
                        // a stored timestamp is only used while it has not expired
                        if (!helper.getAppPreferences().isIntervalElapsed(helper.getClock().currentTimeMillis()) && helper.getAppPreferences().maxAgeMs.get() != 0) {
                            l = helper.getAppPreferences().maxAgeMs.get();
                        } else {
                            l = null;
                        }
                    } else {
                        // Consent not granted: logs a warning and sends nothing.
                        AppLogger logger = helper.getLogger();
                        int mask = StringDecoder.getMask();
                        logger.sensitiveWarnLogger.logMessage(StringDecoder.decrypt(3, mask * 4 % mask == 0 ? "" : ScanHelper.xorTransform(37, "")));
                        l = null;
                    }
                } else {
                    AppLogger logger = helper.getLogger();
                    int mask = StringDecoder.getMask();
                    logger.sensitiveWarnLogger.logMessage(StringDecoder.decrypt(4, mask * 5 % mask == 0 ? "" : CharCodec.decode(52, 48, "")));
                    l = null;
                }
                Object callback = this.payload;
                // A non-null value goes through the measurement utils; otherwise the callback is
                // called with null.
                if (l != null) {
                    MeasurementUtils utils = ((AppMeasurementService) eventManager.delegate).helper;
                    AppMeasurementService.requireNonNull(utils);
                    utils.sendLong((h1_2) callback, l);
                } else {
                    try {
                        ((h1_2) callback).b(null);
                    } catch (RemoteException e) {
                        // A RemoteException from the callback is logged, not rethrown.
                        AppLogger logger = ((AppMeasurementService) eventManager.delegate).logger;
                        AppMeasurementService.requireComponent(logger);
                        int mask = StringDecoder.getMask();
                        logger.errorLogger.logWithValue(e, StringDecoder.decrypt(5, mask * 2 % mask == 0 ? "" : TextHelper.transform(96, "")));
                    }
                }
                return;
            case 2:
                // The registration's lock is held so the listener cannot be cleared between the
                // null check and the call.
                synchronized (((ListenerRegistration) this.target).lock) {
                    ResultListener listener = ((ListenerRegistration) this.target).listener;
                    if (listener != null) {
                        listener.onResult(((Task) this.payload).getResult());
                    }
                }
                return;
            default:
                SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                Runnable runnable = (Runnable) this.target;
                // getAndSet claims the executor for this thread; a non-null previous value means
                // another runnable is active and checkState throws.
                Preconditions.checkState(serialExecutor.currentExecutor.getAndSet(Thread.currentThread()) == null);
                try {
                    runnable.run();
                } catch (Throwable e) {
                    // failures while handing over must not hide the task's own exception
                    try {
                        serialExecutor.currentExecutor.set(null);
                        serialExecutor.runNext();
                    } catch (Throwable ignored) {
                    }
                    throw e;
                }
                // The slot is cleared before runNext, otherwise the next runnable's own check
                // would fail.
                serialExecutor.currentExecutor.set(null);
                serialExecutor.runNext();
                return;
        }
    }
}
