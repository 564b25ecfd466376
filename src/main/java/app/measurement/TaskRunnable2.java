/*
 * Runnable that carries out one of three jobs, chosen by type. Type 0 stores consent settings and
 * may trigger a pending upload. Type 1 begins a session on the bound remote measurement service.
 * Any other value completes a continuation task from its source task. target and argument are cast
 * per type, so a mismatched pairing fails at run time with ClassCastException.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.model8.TextCodec;
import app.strings.StringHelper;
import app.sync3.ContinueWithListener;
import app.sync3.RuntimeExecutionException;
import app.sync3.Task;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Constructor order is target, argument, type, which differs from field order.
     */
    public TaskRunnable2(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object next;
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                EventManager eventManager = (EventManager)obj2;
                AppPreferences lazyAppPreferences = eventManager.getAppPreferences();
                ConsentSettings3 consentSettings3 = (ConsentSettings3)obj;
                // Only a successful store triggers maybeUploadPending(false); a refused store logs
                // the settings' version at info level.
                if (lazyAppPreferences.maybeStoreSession(consentSettings3)) {
                    eventManager.getServiceClient().maybeUploadPending(false);
                } else {
                    AppLogger logger = eventManager.getLogger();
                    int codeV = TextCodec.getSeed();
                    String message = TextCodec.decode(2, codeV * 5 % codeV != 0 ? TextHelper.decodeText(124, 36, "") : "");
                    logger.infoLogger.logWithValue(Integer.valueOf(consentSettings3.version), message);
                }
                break;
            case 1:
                MeasurementServiceClient measurementServiceClient = (MeasurementServiceClient)obj2;
                IMeasurementService iMeasurementService = measurementServiceClient.remoteService;
                // Without a bound service the session is not started; only an error is logged.
                if (iMeasurementService == null) {
                    LogHelper logHelper = measurementServiceClient.getLogger().errorLogger;
                    int seed = ResourceUtils.getResourceSeed();
                    logHelper.logMessage(ResourceUtils.decodeResource(3, seed * 3 % seed == 0 ? "" : StringHelper.decodeBlock(21, 41, "")));
                } else {
                    try {
                        // A null argument throws NullPointerException here, which the
                        // RemoteException handler below does not catch. The upload timer is reset
                        // only after beginSession returns normally.
                        Preconditions.checkNotNull((AppMetadata2)obj);
                        iMeasurementService.beginSession((AppMetadata2)obj);
                        ((MeasurementServiceClient)obj2).resetUploadTimer();
                    } catch (RemoteException e) {
                        LogHelper logHelper2 = measurementServiceClient.getLogger().errorLogger;
                        int code = ResourceUtils.getResourceSeed();
                        logHelper2.logWithValue(e, ResourceUtils.decodeResource(2, code * 3 % code != 0 ? com.google.android.gms.internal.measurement.c1.v(25, 66, "") : ""));
                    }
                }
                break;
            default:
                Task task = (Task)obj;
                // A canceled source task cancels the listener's task through trySetCanceled
                // without running the continuation.
                if (task.isCanceled()) {
                    ((ContinueWithListener) obj2).task.trySetCanceled();
                } else {
                    try {
                        // A result is set only when then returns normally; each exception path
                        // returns early. A RuntimeExecutionException is unwrapped to its cause
                        // when that cause is an Exception, otherwise the wrapper itself is stored.
                        // Errors that are not Exceptions propagate out of run.
                        next = ((ContinueWithListener) obj2).continuation.then(task);
                    } catch (RuntimeExecutionException e2) {
                        boolean causeIsException = e2.getCause() instanceof Exception;
                        Exception exception = e2;
                        if (causeIsException) {
                            exception = (Exception) e2.getCause();
                        }
                        ((ContinueWithListener) obj2).task.setException(exception);
                        return;
                    } catch (Exception e3) {
                        ((ContinueWithListener) obj2).task.setException(e3);
                        return;
                    }
                    ((ContinueWithListener) obj2).task.setResult(next);
                }
                break;
        }
    }
}
