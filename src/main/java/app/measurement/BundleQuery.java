package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Answers an app's query of its trigger URIs on the worker thread: those the store keeps for the app.
 * The bundle is what the app keeps of its query; the app itself skips the URIs of a source that it has
 * already seen at the same or a later time.
 */
public final class BundleQuery implements Callable<List<TriggerUri>> {
    public final MeasurementService service;
    public final AppMetadata2 app;
    public final Bundle bundle;

    public BundleQuery(MeasurementService service, AppMetadata2 app, Bundle bundle) {
        this.service = service;
        this.app = app;
        this.bundle = bundle;
    }

    @Override
    public final List<TriggerUri> call() {
        EventProcessor context = service.context;
        context.checkVersion();
        EventStore store = context.database2;
        EventProcessor.requireValid(store);
        return store.getTriggerUris(app.packageName);
    }
}
