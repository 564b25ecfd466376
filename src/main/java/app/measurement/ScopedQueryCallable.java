/*
 * Callable that queries stored events. call() runs the processor's version check, requires its
 * event store, and returns queryEvents for the captured package name, origin and name.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ScopedQueryCallable
    implements Callable
{
    public final MeasurementService owner;
    public final String packageName;
    public final String origin;
    public final String name;

    public ScopedQueryCallable( MeasurementService owner, String packageName, String origin, String name )
    {
        this.owner = owner;
        this.packageName = packageName;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call()
    {
        // The version check runs first, so no store access happens until that check has passed.
        this.owner.context.checkVersion();
        EventStore store = this.owner.context.database2;
        EventProcessor.requireStore( store );
        return store.queryEvents( this.packageName, this.origin, this.name );
    }
}
