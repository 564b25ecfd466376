package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.h1_2;

import java.util.List;

/**
 * Asks the connected measurement service for the app's user properties (of one origin and name prefix,
 * internal ones too if asked) and hands them, one bundle entry a property, to the caller's callback.
 */
public final class SetUserPropertyTask implements Runnable {
    public final MeasurementServiceClient client;
    public final String origin;
    public final String propertyName;
    public final AppMetadata2 metadata;
    public final boolean includeInternal;
    public final h1_2 listener;

    public SetUserPropertyTask(MeasurementServiceClient client, String origin, String propertyName, AppMetadata2 metadata,
            boolean includeInternal, h1_2 listener) {
        this.client = client;
        this.origin = origin;
        this.propertyName = propertyName;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Bundle result = new Bundle();
        try {
            IMeasurementService service = this.client.remoteService;
            if (service == null) {
                this.client.getLogger().errorLogger.logWithTwoValues(this.origin, "", this.propertyName);
                return;
            }
            Preconditions.checkNotNull(this.metadata);
            List<UserAttributeParcel> attributes = service.getUserAttributes(this.origin, this.propertyName, this.includeInternal, this.metadata);
            if (attributes != null) {
                for (UserAttributeParcel attribute : attributes) {
                    Object value = attribute.getValue();
                    if (value instanceof Long) {
                        result.putLong(attribute.name, (Long) value);
                    } else if (value instanceof Double) {
                        result.putDouble(attribute.name, (Double) value);
                    } else if (value instanceof String) {
                        result.putString(attribute.name, (String) value);
                    }
                }
            }
            this.client.resetUploadTimer();
        } catch (RemoteException e) {
            this.client.getLogger().errorLogger.logWithTwoValues(this.origin, "", e);
        } finally {
            MeasurementUtils utils = ((AppMeasurementService) this.client.delegate).helper;
            AppMeasurementService.requireNonNull(utils);
            utils.sendBundle(this.listener, result);
        }
    }
}
