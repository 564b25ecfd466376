package app.measurement;

/** Ends a session of an app on the worker thread: the processor stores the app's current metadata. */
public final class SyncAppTask implements Runnable {
    public final int kind;
    public final MeasurementService service;
    public final AppMetadata2 app;

    public SyncAppTask(MeasurementService service, AppMetadata2 app, int kind) {
        this.kind = kind;
        this.service = service;
        this.app = app;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.checkVersion();
        context.upsertAppRecord(app);
    }
}
