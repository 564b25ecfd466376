package app.measurement;

/**
 * Records the screen an app (the origin) now shows, on the worker thread: its name, class and when it
 * was set; with no name the app's screen is cleared. Events the app logs then carry that screen.
 */
public final class RecordStateTask implements Runnable {
    public final int kind;
    public final MeasurementService service;
    public final String name;
    public final String label;
    public final String origin;
    public final long timestamp;

    public RecordStateTask(MeasurementService service, String name, String label, String origin, long timestamp, int kind) {
        this.kind = kind;
        this.service = service;
        this.name = name;
        this.label = label;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.getExecutor().checkOnWorkerThread();
        context.appId = origin;
        context.connections = name == null ? null : new EventRecord3(timestamp, name, label);
    }
}
