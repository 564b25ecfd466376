package app.measurement;

import java.util.concurrent.Callable;

/** Builds, on the worker thread, the bundle of what the service knows of an app, as a parcel. */
public final class ResultQuery implements Callable<ConsentParcel> {
    public final MeasurementService service;
    public final AppMetadata2 app;

    public ResultQuery(MeasurementService service, AppMetadata2 app) {
        this.service = service;
        this.app = app;
    }

    @Override
    public final ConsentParcel call() {
        EventProcessor context = service.context;
        context.checkVersion();
        return new ConsentParcel(context.buildAppBundle(app.packageName));
    }
}
