/*
 * Runs one of two jobs, chosen by kind. Kind 0 treats target as a MeasurementService and lock as
 * an EventParcel, then normalizes the event and processes it with the request. Any other kind
 * treats target as a MeasurementServiceClient and lock as an AtomicReference. Inside that
 * reference's monitor it fetches the app id from the remote service, stores it, and finally
 * notifies a thread waiting on the reference.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import app.util.ScanHelper;
import helpers.StringHelper;
import tools.TextHelper;

public final class TaskRunnable4 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object lock;
    public final AppMetadata2 request;

    @Override
    public final void run() {

        int kind = this.kind;

        final Object target =  this.target;
        final Object lock =  this.lock;
        final AppMetadata2 request =  this.request;
        switch (kind) {
            case 0:
                ((MeasurementService) target).processWithRules(((MeasurementService) target).normalizeEvent((EventParcel) lock), request);
                break;
            default:
                // The reference is both the result slot and the monitor. The notify in finally
                // runs on every path, including the early returns and a RemoteException.
                synchronized ((AtomicReference) lock) {

                    try {
                        // Without analytics consent no remote call is made. The current screen and
                        // the stored session id are cleared, and the reference is set to null.
                        if (((MeasurementServiceClient) target).getAppPreferences().getStoredConsent().hasAnalyticsConsent()) {
                            IMeasurementService remote = ((MeasurementServiceClient) target).remoteService;
                            // With consent but no remote service, an error is logged and the
                            // reference keeps its previous value.
                            if (remote == null) {
                                int n = StringHelper.seed();
                                String message = StringHelper.decode(3, 44, (n * 5) % n != 0 ? ScanHelper.xorWithKey("", 122, 24) : "");
                                ((MeasurementServiceClient)target).getLogger().errorLogger.logMessage(message);
                                return;
                            }

                            Preconditions.checkNotNull( request );
                            ((AtomicReference) lock).set(((IMeasurementService) remote).getAppId(( (AppMetadata2) request) ));
                            String appId = (String)((AtomicReference)lock).get();
                            // Only a non-null app id is pushed to the event manager and the
                            // preferences; the upload timer is reset either way.
                            if (appId != null) {
                                ((MeasurementServiceClient)target).getEventManager().setCurrentScreen(appId);
                                ((MeasurementServiceClient) target).getAppPreferences().sessionId.setValue(appId);
                            }

                            ((MeasurementServiceClient)target).resetUploadTimer();
                            return;
                        }

                        int n = StringHelper.seed();
                        String message = StringHelper.decode(2, 117, (n * 3) % n != 0 ? StringHelper.decode(113, 114, "") : "");
                        ((MeasurementServiceClient)target).getLogger().sensitiveWarnLogger.logMessage(message);
                        ((MeasurementServiceClient)target).getEventManager().setCurrentScreen((String)null);
                        ((MeasurementServiceClient) target).getAppPreferences().sessionId.setValue((String)null);
                        ((AtomicReference)lock).set((Object)null);
                    } catch (RemoteException e) {
                        // A RemoteException is logged together with the exception and leaves the
                        // reference unchanged.
                        int n = StringHelper.seed();
                        RemoteException error = e;
                        String message = StringHelper.decode(1, 19, n * 3 % n == 0 ? "" : TextHelper.decode(90, 103, ""));
                        ((MeasurementServiceClient)target).getLogger().errorLogger.logWithValue(error, message);
                    } finally {
                        ((AtomicReference)lock).notify();
                    }

                }
        }
    }

    /**
     * The constructor takes kind last, although kind is the first field.
     */
    public TaskRunnable4(Object target, Object lock, AppMetadata2 request, int kind) {
        this.kind = kind;
        this.target = target;
        this.lock = lock;
        this.request = request;
    }
}
