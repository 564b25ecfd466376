/*
 * Runs a row query against the measurement service's event store as a Callable, so a caller can
 * hand it to an executor and collect the rows. The three strings given to the constructor become
 * the query's filters.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    @Override
    public final Object call() {
        MeasurementService service = this.owner;
        // The version check and requireValid both run before the store is queried.
        service.context.checkVersion();
        EventStore store = service.context.database2;
        EventProcessor.requireValid(store);
        return store.queryRowsWhere(this.appId, this.origin, this.eventName);
    }

    public final MeasurementService owner;
    public final String appId;
    public final String origin;
    public final String eventName;

    public AppInstanceIdCallable(MeasurementService service, String str, String str2, String str3) {
        this.owner = service;
        this.appId = str;
        this.origin = str2;
        this.eventName = str3;
    }
}
