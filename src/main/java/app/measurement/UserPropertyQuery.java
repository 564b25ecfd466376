/*
 * Fetches user properties from the remote measurement service and hands them over through a shared
 * AtomicReference. The holder gets the service's list, or an empty list when no service is
 * connected or the call throws RemoteException. All the work runs while holding the holder's
 * monitor, and the finally block notifies it, so a thread waiting on the holder wakes once this
 * run ends.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the connected measurement service for the app's user properties (of one origin and name prefix,
 * internal ones too if asked) and hands them to whoever waits on the result holder.
 */
public final class UserPropertyQuery implements Runnable {
    public final MeasurementServiceClient client;
    public final AtomicReference resultHolder;
    public final String origin;
    public final String propertyName;
    public final AppMetadata2 metadata;
    public final boolean includeInternal;

    public UserPropertyQuery(MeasurementServiceClient client, AtomicReference resultHolder, String origin, String propertyName,
            AppMetadata2 metadata, boolean includeInternal) {
        this.client = client;
        this.resultHolder = resultHolder;
        this.origin = origin;
        this.propertyName = propertyName;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // Object.notify needs this monitor held, so the whole call runs inside it.
        synchronized (this.resultHolder) {
            try {
                IMeasurementService service = this.client.remoteService;
                if (service == null) {
                    this.client.getLogger().errorLogger.logWithTwoValues(this.origin, "", this.propertyName);
                    this.resultHolder.set(Collections.emptyList());
                    return;
                }
                Preconditions.checkNotNull(this.metadata);
                this.resultHolder.set(service.getUserAttributes(this.origin, this.propertyName, this.includeInternal, this.metadata));
                // Only a successful remote call resets the upload timer; the empty-list paths
                // leave it alone.
                this.client.resetUploadTimer();
            } catch (RemoteException e) {
                this.client.getLogger().errorLogger.logWithValue(e, "");
                this.resultHolder.set(Collections.emptyList());
            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
