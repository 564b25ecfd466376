/*
 * Handles an incoming broadcast intent. handleReceivedIntent obtains a logger from
 * AppMeasurementService.create, logs a warning and stops on a null intent, and otherwise logs the
 * action at verbose level. If the action equals one string from AppUtils.decryptStringD, an
 * explicit intent is built with a class name and action taken from further such strings and
 * started through WakefulReceiver.startWakefulService. If the action equals another such string,
 * only a warning is logged. Any other action ends after the verbose log.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurementReceiver;

public final class ReceiverHandler {
    /**
     * Checked non-null on construction. Its only use is a cast to AppMeasurementReceiver, so a
     * listener of another type makes the matching branch throw.
     */
    public final ReceiverListener listener;

    public ReceiverHandler(ReceiverListener receiverListener) {
        Preconditions.checkNotNull(receiverListener);
        this.listener = receiverListener;
    }

    public final void handleReceivedIntent(Context context, Intent intent) {
        AppLogger logger = AppMeasurementService.create(context, null, null).logger;
        AppMeasurementService.requireComponent(logger);
        LogHelper warnLogger = logger.warnLogger;
        // A null intent is reported as a warning and nothing else happens.
        if (intent == null) {
            int flagsV = app.analytics3.AppUtils.getFlagsV();
            warnLogger.logMessage(app.analytics3.AppUtils.decryptStringD(1, flagsV * 4 % flagsV == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(81, 100, "")));
            return;
        }
        String action = intent.getAction();
        LogHelper verboseLogger = logger.verboseLogger;
        int flagsV2 = app.analytics3.AppUtils.getFlagsV();
        verboseLogger.logWithValue(action, app.analytics3.AppUtils.decryptStringD(4, flagsV2 * 3 % flagsV2 == 0 ? "" : l2.StringHelper.decode(18, 37, "")));
        int flagsV3 = app.analytics3.AppUtils.getFlagsV();
        // equals is called on the computed string, not on action, so a null action simply fails to
        // match instead of throwing.
        if (app.analytics3.AppUtils.decryptStringD(5, flagsV3 * 2 % flagsV3 == 0 ? "" : app.actions.AppUtils.xorStringShifted(85, 76, "")).equals(action)) {
            Intent intent2 = new Intent();
            int flagsV4 = app.analytics3.AppUtils.getFlagsV();
            Intent className = intent2.setClassName(context, app.analytics3.AppUtils.decryptStringD(4, flagsV4 * 5 % flagsV4 == 0 ? "" : app.util.ScanHelper.xorWithKey("", 35, 116)));
            int flagsV5 = app.analytics3.AppUtils.getFlagsV();
            className.setAction(app.analytics3.AppUtils.decryptStringD(2, flagsV5 * 2 % flagsV5 == 0 ? "" : app.analytics3.AppUtils.decryptStringD(19, "")));
            int flagsV6 = app.analytics3.AppUtils.getFlagsV();
            verboseLogger.logMessage(app.analytics3.AppUtils.decryptStringD(4, flagsV6 * 3 % flagsV6 != 0 ? app.format.ResourceUtils.decode(68, "") : ""));
            ((AppMeasurementReceiver) this.listener).getClass();
            // The intent names its target class within this context's package, so it is delivered
            // only to that component.
            app.wakelock.WakefulReceiver.startWakefulService(context, className);
            return;
        }
        int flagsV7 = app.analytics3.AppUtils.getFlagsV();
        if (app.analytics3.AppUtils.decryptStringD(5, flagsV7 * 2 % flagsV7 != 0 ? com.google.android.gms.internal.measurement.c1.v(101, 25, "") : "").equals(action)) {
            int flagsV8 = app.analytics3.AppUtils.getFlagsV();
            warnLogger.logMessage(app.analytics3.AppUtils.decryptStringD(2, flagsV8 * 5 % flagsV8 == 0 ? "" : app.analytics3.AppUtils.decryptStringD(74, "")));
        }
    }

    /**
     * Has no methods and serves only as the type of the listener field.
     */
    public interface ReceiverListener {
    }
}
