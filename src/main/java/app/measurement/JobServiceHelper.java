/*
 * Connects an Android context that is also a JobHandler to the measurement services. It binds
 * intents to a MeasurementService, logs service lifecycle events, and hands start commands and
 * scheduled jobs to the EventProcessor's executor. Each entry point first takes the AppLogger from
 * AppMeasurementService.create(context, null, null) and requires it to be present. handleReceive
 * and startJob compare the intent action or job extra with an expected string, and only then post
 * a SplashUpdater or JobTask wrapped in a DispatchTask. handleStopRequest asks the handler's
 * shouldRetryJob and, when that is true, forwards the intent to handleIntent.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.cipher.StringCipher;
import app.codec.ShiftCodec;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.AppConfig;
import app.format.ResourceUtils;

/**
 * T must be both a Context and a JobHandler. The Context side feeds AppMeasurementService.create
 * and EventProcessor.getInstance; the JobHandler side answers shouldRetryJob and handleIntent.
 */
public final class JobServiceHelper<T extends Context & JobHandler>
{
    public final T context;

    /**
     * A null context fails here in Preconditions.checkNotNull, which is why the methods below use
     * the context without further checks.
     */
    public JobServiceHelper( T context )
    {
        Preconditions.checkNotNull( context );
        this.context = context;
    }

    /**
     * Returns a MeasurementService only for a non-null intent whose action equals the expected
     * bind action. A null intent logs an error and any other action logs a warning with that
     * action; both cases return null to the caller.
     */
    public final MeasurementService parseIntent( Intent intent )
    {
        if( intent == null )
        {
            AppLogger logger = this.getLogger();
            int seed = AppUtils.getSeedD();
            String message = AppUtils.decryptStringD( 2, seed * 3 % seed == 0 ? "" : c1.v( 105, 112, "" ) );
            logger.errorLogger.logMessage( message );
            return null;
        }
        else
        {
            String action = intent.getAction();
            int seed = AppUtils.getSeedD();
            String bindAction = AppUtils.decryptStringD( 1, seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD( 4, "" ) );
            // Calling equals on the expected string, not on the action, means a null action does
            // not throw and simply takes the warning branch.
            if( bindAction.equals( action ) )
            {
                // Each successful bind builds a new MeasurementService around the processor
                // obtained for this context.
                EventProcessor processor = EventProcessor.getInstance( this.context );
                return new MeasurementService( processor );
            }
            else
            {
                AppLogger logger = this.getLogger();
                int warnSeed = AppUtils.getSeedD();
                String message = AppUtils.decryptStringD( 3, warnSeed * 2 % warnSeed == 0 ? "" : StringHelper.decode( 40, 21, "" ) );
                logger.warnLogger.logWithValue( action, message );
                return null;
            }
        }
    }

    /**
     * Gets the logger the same way getLogger does and writes one verbose message; logWarning below
     * differs only in the source of the text.
     */
    public final void logFailure()
    {
        AppLogger logger = AppMeasurementService.create( this.context, null, null ).logger;
        AppMeasurementService.requireLogger( logger );
        int seed = ResourceUtils.getSeed();
        String message = ResourceUtils.decodeAt( 5, seed * 2 % seed == 0 ? "" : c1.v( 56, 101, "" ) );
        logger.verboseLogger.logMessage( message );
    }

    public final void logWarning()
    {
        AppLogger logger = AppMeasurementService.create( this.context, null, null ).logger;
        AppMeasurementService.requireLogger( logger );
        int seed = AppConfig.getCodeC();
        String message = AppConfig.xorWithKey( seed * 3 % seed != 0 ? TextHelper.decodeString( 39, "" ) : "", 124, 4 );
        logger.verboseLogger.logMessage( message );
    }

    /**
     * Shared lookup: create with null extras, then requireLogger, so a missing logger fails before
     * any log call is made.
     */
    public final AppLogger getLogger()
    {
        AppLogger logger = AppMeasurementService.create( this.context, null, null ).logger;
        AppMeasurementService.requireLogger( logger );
        return logger;
    }

    /**
     * Only logs: the intent's action at verbose level, or an error when the intent is null.
     */
    public final void logIntentAction( Intent intent )
    {
        if( intent == null )
        {
            AppLogger logger = this.getLogger();
            int seed = c1.u();
            String message = c1.v( 122, 3, seed * 5 % seed != 0 ? AppUtils.decryptStringD( 91, "" ) : "" );
            logger.errorLogger.logMessage( message );
        }
        else
        {
            String action = intent.getAction();
            AppLogger logger = this.getLogger();
            int seed = c1.u();
            String message = c1.v( 47, 2, seed * 5 % seed == 0 ? "" : TextHelper.decodeString( 46, "" ) );
            logger.verboseLogger.logWithValue( action, message );
        }
    }

    /**
     * Same pattern as logIntentAction with a different message source: an error for a null intent,
     * otherwise the action at verbose level.
     */
    public final void traceIntentAction( Intent intent )
    {
        if( intent == null )
        {
            AppLogger logger = this.getLogger();
            int seed = StringHelper.getSeed();
            String message = StringHelper.decode( 3, 114, seed * 4 % seed != 0 ? AppUtils.decryptStringD( 119, "" ) : "" );
            logger.errorLogger.logMessage( message );
        }
        else
        {
            String action = intent.getAction();
            AppLogger logger = this.getLogger();
            int seed = StringHelper.getSeed();
            String message = StringHelper.decode( 5, 49, seed * 2 % seed != 0 ? StringHelper.decode( 78, 117, "" ) : "" );
            logger.verboseLogger.logWithValue( action, message );
        }
    }

    /**
     * A null intent only logs a warning. Otherwise the start id and action are always logged, and
     * work is queued only when the action matches the expected string. That work runs later on the
     * processor's executor, not on the caller's thread.
     */
    public final void handleReceive( int startId, Intent intent )
    {
        T context = this.context;
        AppLogger logger = AppMeasurementService.create( context, null, null ).logger;
        AppMeasurementService.requireLogger( logger );
        if( intent == null )
        {
            int seed = StringHelper.getSeed();
            String message = StringHelper.decode( 4, 11, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD( 13, "" ) );
            logger.warnLogger.logMessage( message );
        }
        else
        {
            String action = intent.getAction();
            int seed = StringHelper.getSeed();
            String message = StringHelper.decode( 1, 32, seed * 3 % seed != 0 ? AppConfig.xorWithKey( "", 42, 6 ) : "" );
            Integer boxedId = startId;
            logger.verboseLogger.logWithTwoValues( boxedId, message, action );
            int actionSeed = StringHelper.getSeed();
            // The expected string is the receiver of equals, so a null action skips the queuing
            // instead of throwing.
            if( StringHelper.decode( 4, 125, actionSeed * 4 % actionSeed == 0 ? "" : StringCipher.decode( 58, 78, "" ) ).equals( action ) )
            {
                // SplashUpdater gets this helper, the start id, the logger and the intent;
                // DispatchTask pairs it with the processor before it is posted.
                SplashUpdater task = new SplashUpdater( this, startId, logger, intent );
                EventProcessor processor = EventProcessor.getInstance( context );
                processor.getExecutor().postRunnable( new DispatchTask( processor, task ) );
            }
        }
    }

    /**
     * Does nothing unless shouldRetryJob(startId) returns true. It then logs the id, writes a
     * second message on the helper's own logger, and only after both hands the intent to
     * handleIntent.
     */
    public final void handleStopRequest( int startId, AppLogger logger, Intent intent )
    {
        JobHandler handler = this.context;
        if( handler.shouldRetryJob( startId ) )
        {
            LogHelper verbose = logger.verboseLogger;
            int seed = AppUtils.getSeedC();
            String message = AppUtils.decryptStringC( 4, 10, seed * 2 % seed == 0 ? "" : c1.v( 120, 33, "" ) );
            Integer boxedId = startId;
            verbose.logWithValue( boxedId, message );
            AppLogger ownLogger = this.getLogger();
            int completedSeed = AppUtils.getSeedC();
            String completedMessage = AppUtils.decryptStringC( 2, 5, completedSeed * 3 % completedSeed != 0 ? ShiftCodec.xorStringShifted( 84, 10, "" ) : "" );
            ownLogger.verboseLogger.logMessage( completedMessage );
            handler.handleIntent( intent );
        }
    }

    /**
     * Reads the job action from the JobParameters extras, logs it, and posts a JobTask through
     * DispatchTask only when the action equals the expected value. A missing extra makes getString
     * return null, which fails the comparison, so no job is posted.
     */
    @TargetApi( 24 )
    public final void startJob( JobParameters parameters )
    {
        T context = this.context;
        AppLogger logger = AppMeasurementService.create( context, null, null ).logger;
        AppMeasurementService.requireLogger( logger );
        BaseBundle extras = parameters.getExtras();
        int keySeed = TextHelper.getSeed();
        String jobAction = extras.getString( TextHelper.decodeString( 1, keySeed * 5 % keySeed == 0 ? "" : StringHelper.decode( 82, 37, "" ) ) );
        int seed = TextHelper.getSeed();
        String message = TextHelper.decodeString( 5, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC( 57, 73, "" ) );
        logger.verboseLogger.logWithValue( jobAction, message );
        int actionSeed = TextHelper.getSeed();
        if( TextHelper.decodeString( 6, actionSeed * 5 % actionSeed == 0 ? "" : AppConfig.xorWithKey( "", 13, 17 ) ).equals( jobAction ) )
        {
            JobTask task = new JobTask( this, logger, parameters );
            EventProcessor processor = EventProcessor.getInstance( context );
            processor.getExecutor().postRunnable( new DispatchTask( processor, task ) );
        }
    }
}
