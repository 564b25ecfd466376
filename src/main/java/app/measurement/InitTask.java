/*
 * Runnable that, when executed, has the owning service's context run checkVersion and then
 * upsertAppRecord with the captured metadata, in that order.
 */
package app.measurement;

public final class InitTask implements Runnable {
    public final AppMetadata2 metadata;
    public final MeasurementService owner;

    public InitTask(MeasurementService measurementService, AppMetadata2 appMetadata2) {
        this.owner = measurementService;
        this.metadata = appMetadata2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.owner;
        measurementService.context.checkVersion();
        measurementService.context.upsertAppRecord(this.metadata);
    }
}
