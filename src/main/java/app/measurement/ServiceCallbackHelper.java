/*
 * Works for the AppMeasurementService taken from an EventProcessor. sendCallbackEvent must run on
 * the task runner's worker thread; it puts a string value into a Bundle and passes it to a
 * receiver. It logs a warning when there is no receiver, and an error when the call returns null
 * or throws. isVersionSupported looks up a package's version code through the package manager
 * wrapper and reports whether it is at least 80837300. It returns false whenever that lookup
 * cannot be made.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.w0_2;

import app.analytics3.AppUtils;
import app.cipher.StringCipher;
import app.codec.ShiftCodec;
import app.model8.TextHelper;
import app.util.AppConfig;

public final class ServiceCallbackHelper
{
    public final AppMeasurementService service;

    public ServiceCallbackHelper( EventProcessor processor )
    {
        // Only the service reference is kept; its taskRunner, logger and context are read on each
        // call.
        this.service = processor.appMeasurement;
    }

    public final void sendCallbackEvent( String value, w0_2 receiver )
    {
        AppMeasurementService service = this.service;
        TaskExecutor runner = service.taskRunner;
        AppMeasurementService.requireComponent( runner );
        // The runner is required and asked for the worker-thread check before any logging or
        // bundle work happens.
        runner.checkOnWorkerThread();
        AppLogger logger = service.logger;
        // A null receiver only produces a warning, and the value is dropped.
        if( receiver == null )
        {
            AppMeasurementService.requireComponent( logger );
            int seed = AppUtils.getSeedD();
            String message = AppUtils.decryptStringD( 4, seed * 5 % seed == 0 ? "" : ShiftCodec.xorStringShifted( 83, 66, "" ) );
            logger.warnLogger.logMessage( message );
        }
        else
        {
            Bundle bundle = new Bundle();
            int seed = AppUtils.getSeedD();
            bundle.putString( AppUtils.decryptStringD( 3, seed * 2 % seed == 0 ? "" : AppConfig.xorWithKey( "", 2, 29 ) ), value );

            try
            {
                // A null result from receiver.b is logged as an error; a non-null result is
                // ignored.
                if( receiver.b( bundle ) == null )
                {
                    AppMeasurementService.requireComponent( logger );
                    int errorSeed = AppUtils.getSeedD();
                    logger.errorLogger.logMessage( AppUtils.decryptStringD( 2, errorSeed * 3 % errorSeed != 0 ? AppUtils.decryptStringD( 63, "" ) : "" ) );
                }
            }
            catch( Exception e )
            {
                // An exception from the receiver is logged here with its message instead of
                // reaching the caller of sendCallbackEvent.
                AppMeasurementService.requireComponent( logger );
                int errorSeed = AppUtils.getSeedD();
                String message = AppUtils.decryptStringD( 2, errorSeed * 2 % errorSeed != 0 ? c1.v( 75, 9, "" ) : "" );
                String errorMessage = e.getMessage();
                logger.errorLogger.logWithValue( errorMessage, message );
            }

        }
    }

    /**
     * Returns false when the wrapper is null or getPackageInfo throws, for example when the
     * package is not installed. Example: versionCode 80837299 gives false and 80837300 gives true.
     */
    public final boolean isVersionSupported()
    {
        AppMeasurementService service = this.service;
        int versionCode;
        try
        {
            PackageManagerWrapper wrapper = Wrappers.packageManager( service.context );
            if( wrapper == null )
            {
                AppLogger logger = service.logger;
                AppMeasurementService.requireComponent( logger );
                LogHelper verbose = logger.verboseLogger;
                int seed = AppUtils.getSeedD();
                verbose.logMessage( AppUtils.decryptStringD( 2, seed * 5 % seed == 0 ? "" : StringCipher.decode( 48, 85, "" ) ) );
                return false;
            }

            int seed = AppUtils.getSeedD();
            String packageName = AppUtils.decryptStringD( 5, seed * 5 % seed == 0 ? "" : AppConfig.decode( 77, "" ) );
            // Flag 128 is PackageManager.GET_META_DATA; only versionCode is read from the result.
            versionCode = wrapper.getPackageInfo( packageName, 128 ).versionCode;
        }
        catch( Exception e )
        {
            AppLogger logger = service.logger;
            AppMeasurementService.requireComponent( logger );
            int seed = AppUtils.getSeedD();
            String message = AppUtils.decryptStringD( 3, seed * 3 % seed == 0 ? "" : TextHelper.decodeString( 15, "" ) );
            logger.verboseLogger.logWithValue( e, message );
            return false;
        }

        return versionCode >= 80837300;
    }
}
