/*
 * Runnable that picks one of three jobs by kind. Kind 0 keeps the work off the main thread by
 * reposting itself to the MeasurementContext executor. It then clears DelayedTimer.lastRunTime and
 * runs the timer's task only if that time was nonzero. Kind 1 looks up app configuration for a
 * ConditionalUserProperty's appId and either processes or stores the property. Any other kind
 * resolves a double setting for the current app into an AtomicReference and notifies the thread
 * waiting on it.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.util.AppConfig;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchTask
    implements Runnable
{
    /**
     * Selects the branch in run(). primary and secondary are cast to different types in each
     * branch, so they must match the kind given at construction.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SwitchTask( Object primary, Object secondary, int kind )
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run()
    {
        switch( this.kind )
        {
            case 0:
            {
                ((MeasurementContext) this.secondary).getConfig();
                // Reposting this same task means the next run enters case 0 again, this time on
                // the executor's thread.
                if( AppConfig.isOnMainThread() )
                {
                    ((MeasurementContext) this.secondary).getExecutor().postRunnable( this );
                    return;
                }
                else
                {
                    // Example: a lastRunTime of 5000 sets isUninitialized to true, the time is
                    // reset to 0 and runTask follows. A time of 0 only stores 0 again.
                    long lastRun = ((DelayedTimer) this.primary).lastRunTime;
                    boolean isUninitialized = false;
                    if( lastRun != 0L )
                    {
                        isUninitialized = true;
                    }

                    ((DelayedTimer) this.primary).lastRunTime = 0L;
                    if( isUninitialized )
                    {
                        ((DelayedTimer) this.primary).runTask();
                    }

                    return;
                }
            }
            case 1:
            {
                // The version check comes first. A null appId then fails in checkNotNull before
                // any configuration lookup.
                MeasurementService service = (MeasurementService) this.primary;
                service.context.checkVersion();
                ConditionalUserProperty property = (ConditionalUserProperty) this.secondary;
                // A null value sends the property to processEvent and a non-null one to
                // storeEvent. Both paths need a non-null AppMetadata2 from getAppConfig; without
                // one, nothing happens.
                if( property.value.getValue() == null )
                {
                    EventProcessor processor = service.context;
                    processor.getClass();
                    AppMetadata2 metadata = processor.getAppConfig( Preconditions.checkNotNull( property.appId ) );
                    if( metadata != null )
                    {
                        processor.processEvent( property, metadata );
                        break;
                    }
                }
                else
                {
                    EventProcessor processor = service.context;
                    processor.getClass();
                    AppMetadata2 metadata = processor.getAppConfig( Preconditions.checkNotNull( property.appId ) );
                    if( metadata != null )
                    {
                        processor.storeEvent( property, metadata );
                        break;
                    }
                }
                break;
            }
            default:
            {
                // The reference's monitor is held because notify requires it. The finally block
                // wakes a waiter even when resolving throws.
                synchronized( (AtomicReference)this.secondary )
                {
                    try
                    {
                        AtomicReference result = (AtomicReference) this.secondary;
                        app.measurement.AppConfig config = ((EventManager) this.primary).getOptions();
                        String appId = ((EventManager) this.primary).getAppMetadata().getAppId();
                        FlagValue flag = AppSettings.doubleSettingDefaultMinus3;
                        double resolved;
                        label84:
                        {
                            // With no appId, or with an override that is empty or not a number,
                            // the value comes from flag.resolve(null). That follows FlagValue's
                            // cached, supplier or default path.
                            if( appId == null )
                            {
                                config.getClass();
                            }
                            else
                            {
                                String rawValue = config.flagSource.resolve(appId, flag.name);
                                if( !TextUtils.isEmpty( rawValue ) )
                                {
                                    try
                                    {
                                        // Example: the override "0.5" parses to 0.5, which resolve
                                        // returns unchanged because it is non-null.
                                        resolved = (Double) flag.resolve( Double.parseDouble( rawValue ) );
                                        break label84;
                                    }
                                    catch( NumberFormatException ignored )
                                    {
                                    }
                                }
                            }

                            resolved = (Double) flag.resolve( null );
                        }

                        // The value is set before notify runs in finally, so a woken waiter that
                        // takes the lock again sees it.
                        result.set( resolved );
                    }
                    finally
                    {
                        ((AtomicReference) this.secondary).notify();
                    }

                    return;
                }
            }
        }

    }
}
