/*
 * Runnable that calls checkVersion on the service's context, then passes the property and metadata
 * to processEvent when the property's value is null, or to storeEvent otherwise.
 */
package app.measurement;

public final class DispatchTask2 implements Runnable {
    public final MeasurementService service;
    public final ConditionalUserProperty property;
    public final AppMetadata2 metadata;

    public DispatchTask2(MeasurementService service, ConditionalUserProperty property, AppMetadata2 metadata) {
        this.service = service;
        this.property = property;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        this.service.context.checkVersion();
        if (this.property.value.getValue() == null) {
            this.service.context.processEvent(this.property, this.metadata);
        } else {
            this.service.context.storeEvent(this.property, this.metadata);
        }
    }
}
