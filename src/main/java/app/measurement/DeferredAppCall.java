/*
 * Defers an event-store query until call() runs. It then checks the owner's context version,
 * validates the context's database2 store, and returns the rows that queryRowsWhere finds for the
 * stored appId, origin and name.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class DeferredAppCall implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final MeasurementService owner;

    public DeferredAppCall(MeasurementService service, String str, String str2, String str3) {
        this.owner = service;
        this.appId = str;
        this.origin = str2;
        this.name = str3;
    }

    @Override
    public final Object call() {
        MeasurementService service = this.owner;
        service.context.checkVersion();
        EventStore eventStore = service.context.database2;
        EventProcessor.requireValid(eventStore);
        return eventStore.queryRowsWhere(this.appId, this.origin, this.name);
    }
}
