package app.measurement;

/** Begins a session of an app on the worker thread: the processor records the app's launch. */
public final class StartAppTask implements Runnable {
    public final MeasurementService service;
    public final AppMetadata2 app;

    public StartAppTask(MeasurementService service, AppMetadata2 app) {
        this.service = service;
        this.app = app;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.checkVersion();
        context.sendEvent(app.packageName, app);
    }
}
