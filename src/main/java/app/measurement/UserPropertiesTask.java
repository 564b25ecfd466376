/*
 * Runnable that builds a user-property query on the worker thread and passes it to the service
 * client so it runs once connected. It captures the caller's AtomicReference, origin, property
 * name and includeInternal flag, so the answer arrives through the reference rather than as a
 * return value. run() gets the client from the owner's AppMeasurementService, checks the thread
 * and that the client has started, fetches request metadata with getRequestInfo(false), wraps
 * everything in a UserPropertyQuery and hands it to runWhenConnected.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {

    public final EventManager owner;
    public final AtomicReference resultRef;
    public final String origin;
    public final String propertyName;
    public final boolean includeInternal;

    public UserPropertiesTask(EventManager owner, AtomicReference resultRef, String origin, String propertyName, boolean includeInternal) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // The client is looked up when the task runs, not when it is built.
        MeasurementServiceClient client = ((AppMeasurementService) this.owner.delegate).getAuditService();

        AtomicReference result = this.resultRef;
        String origin = this.origin;
        String propertyName = this.propertyName;
        boolean includeInternal = this.includeInternal;
        client.verifyWorkerThread();
        // Both checks run before any metadata is built, so a call on the wrong thread or before
        // start fails without queueing a query.
        client.checkStarted();
        AppMetadata2 metadata = client.getRequestInfo(false);
        UserPropertyQuery query = new UserPropertyQuery(client, result, origin, propertyName, metadata, includeInternal);
        // The query may run later, so the caller must wait on or poll resultRef and not assume it
        // is filled when run() returns.
        client.runWhenConnected(query);
    }
}
