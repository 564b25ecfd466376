/*
 * Runnable that carries two objects and a kind code, and in run() dispatches on that code to one
 * of three jobs: ending a session on a measurement service client, handing a finished task's
 * result to a registered listener, or passing a completion source to an i8.j_2 object. The
 * two-argument constructor fixes kind 2. The three-argument constructor stores its first argument
 * in second and its second in first, so callers must pass the objects in that order.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class CallbackTask
        implements Runnable
{
    /**
     * Kind 0 keeps the AppMetadata2 for the session here, kind 1 the Task whose result is
     * delivered, and kind 2 the i8.j_2 receiver.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public CallbackTask(i8.j_2 paramTask, app.sync3.TaskCompletionSource paramCompletion)
    {
        kind = 2;
        first = paramTask;
        second = paramCompletion;
    }

    public CallbackTask(Object paramObject1, Object paramObject2, int paramInt)
    {
        kind = paramInt;
        second = paramObject1;
        first = paramObject2;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                Object localObject1 = first;
                Object localObject2 = second;
                MeasurementServiceClient localMeasurementServiceClient = (MeasurementServiceClient) localObject2;
                IMeasurementService localIMeasurementService = localMeasurementServiceClient.remoteService;
                // With no bound remote service the session cannot be ended, so an error is logged
                // and none of the later steps run.
                if (localIMeasurementService == null)
                {
                    AppLogger logger = localMeasurementServiceClient.getLogger();
                    int i = a.e_2.C();
                    String message = a.e_2.D(4,
                            i * 3 % i == 0 ? ""
                            : y3.l8_2.x(91, 41, ""));
                    logger.errorLogger.logMessage(message);
                } else {
                    try {
                        if (false) {
                            throw new RemoteException();
                        }
                        // The remote endSession call comes first, then the local store is purged,
                        // pending data is flushed with null as the second argument, and the upload
                        // timer is reset last; a RemoteException from any step is logged and skips
                        // the steps after it.
                        Preconditions.checkNotNull((AppMetadata2) localObject1);
                        localIMeasurementService.endSession((AppMetadata2) localObject1);
                        ((MeasurementServiceClient) localObject2).getLocalStore().purge();
                        ((MeasurementServiceClient) localObject2).flushQueue(localIMeasurementService, null, (AppMetadata2) localObject1);
                        ((MeasurementServiceClient) localObject2).resetUploadTimer();
                    } catch (RemoteException localRemoteException) {
                        AppLogger logger = localMeasurementServiceClient.getLogger();
                        int i = a.e_2.C();
                        String message = a.e_2.D(5,
                                i * 2 % i != 0 ? a.e_2.D(94, "")
                                : "");
                        logger.errorLogger.logWithValue(localRemoteException, message);
                    }
                }
                return;
            }
            case 1:
                // The listener is read while holding the registration's lock, so code that clears
                // it under the same lock cannot swap it during delivery; a null listener means the
                // result is dropped.
                synchronized (((tasks.ListenerRegistration) second).lock)
                {
                    tasks.ResultListener listener = ((tasks.ListenerRegistration) second).listener;
                    if (listener != null) {
                        // checkNotNull throws a NullPointerException when the task's result is
                        // null, so a null result never reaches the listener.
                        listener.onResult(Preconditions.checkNotNull(((app.sync3.Task) first).getResult()));
                    }
                    return;
                }
            // Every kind other than 0 and 1 ends up here, including the 2 set by the two-argument
            // constructor.
            default:
                ((i8.j_2) first).d((app.sync3.TaskCompletionSource) second);
                return;
        }
    }
}
