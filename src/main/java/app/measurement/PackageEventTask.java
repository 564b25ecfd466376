package app.measurement;

/** Processes an event that a package logs through the service, on the worker thread. */
public final class PackageEventTask implements Runnable {
    public final int kind;
    public final MeasurementService service;
    public final EventParcel event;
    public final String packageName;

    public PackageEventTask(MeasurementService service, EventParcel event, String packageName, int kind) {
        this.kind = kind;
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.checkVersion();
        context.processUserAttribute(event, packageName);
    }
}
