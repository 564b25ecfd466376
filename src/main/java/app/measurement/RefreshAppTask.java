package app.measurement;

/** Clears the data stored for an app, on the worker thread. */
public final class RefreshAppTask implements Runnable {
    public final int kind;
    public final MeasurementService service;
    public final AppMetadata2 app;

    public RefreshAppTask(MeasurementService service, AppMetadata2 app, int kind) {
        this.kind = kind;
        this.service = service;
        this.app = app;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.checkVersion();
        context.deleteEntries(app);
    }
}
