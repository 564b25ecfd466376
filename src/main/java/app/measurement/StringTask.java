package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

/**
 * Reads the app instance id of an app on the worker thread, for {@link EventProcessor#getStringWithTimeout}.
 * The id is handed out only while the stored consent and the caller's consent both allow analytics storage.
 */
public final class StringTask implements Callable {
    public final EventProcessor processor;
    public final AppMetadata2 metadata;

    public StringTask(EventProcessor processor, AppMetadata2 metadata) {
        this.processor = processor;
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        EventProcessor processor = this.processor;
        AppMetadata2 metadata = this.metadata;
        String packageName = Preconditions.checkNotNull(metadata.packageName);
        if (processor.lookupConsent(packageName).hasAnalyticsConsent()
                && ConsentSettings.parse(100, metadata.installReferrer).hasAnalyticsConsent()) {
            return processor.upsertAppRecord(metadata).getInstanceId();
        }
        return null;
    }
}
