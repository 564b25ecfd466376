/*
 * Handles a broadcast for the measurement service. A null intent, a null action, or an action that
 * fails the expected-value check each produce one warning log and nothing else. For the matching
 * action, the boolean setting decides whether any work happens. When it is true, the receiver logs
 * a verbose message and posts a KindedTask of kind 0 to the service's task runner instead of doing
 * the work inline.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.rd_2;

import app.analytics3.AppUtils;
import shared.StringDecoder;
import support.ShiftUtils;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Service whose logger, config loader and task runner are read on every broadcast; it is set
     * once in the constructor.
     */
    public final AppMeasurementService service;

    @Override
    public final void onReceive(Context context, Intent intent) {

        AppMeasurementService service = this.service;

        // A null intent is only logged, and the action and the task runner are never touched.
        if (intent == null) {
            AppLogger logger = service.logger;
            // Each component passes through requireComponent before use; the same is done for the
            // executor further down.
            AppMeasurementService.requireComponent(logger);
            int n = StringDecoder.seed();
            String message = StringDecoder.decode(4, (n * 4) % n != 0 ? ShiftUtils.xorStringShifted(31, 91, "") : "");
            logger.warnLogger.logMessage(message);
        } else {
            String action = intent.getAction();

            if (action == null) {
                AppLogger logger = service.logger;
                AppMeasurementService.requireComponent(logger);
                int n = StringDecoder.seed();
                String message = StringDecoder.decode(3, ((n * 2) % n != 0) ? ShiftUtils.xorStringShifted(95, 83, "") : "");
                logger.warnLogger.logMessage(message);
            } else {
                boolean matches;
                // The hash comparison is a cheap first filter. Only an action with this exact
                // hashCode reaches the full equals check, and any other action counts as not
                // matching.
                if (action.hashCode() == -1928239649) {
                    int n = StringDecoder.seed();
                    matches = action.equals(StringDecoder.decode(5, (n * 5) % n != 0 ? StringDecoder.decode(111, "") : ""));
                } else {
                    matches = false;
                }

                if (!matches) {
                    AppLogger logger = service.logger;
                    AppMeasurementService.requireComponent(logger);
                    int n = StringDecoder.seed();
                    String message = StringDecoder.decode(3, ((n * 3) % n == 0) ? "" : StringDecoder.decode(7, ""));
                    logger.warnLogger.logMessage(message);
                } else {
                    rd_2.a();
                    // The setting is resolved with a null app id. When it is false, a matching
                    // action is silently ignored.
                    if (service.configLoader.resolveBoolean((String) null, AppSettings.booleanSettingDefaultFalseC)) {
                        AppLogger logger = service.logger;
                        AppMeasurementService.requireComponent(logger);
                        int n = StringDecoder.seed();
                        String message = StringDecoder.decode(3, ((n * 3) % n != 0) ? AppUtils.decryptStringC(33, 69, "") : "");
                        logger.verboseLogger.logMessage(message);
                        TaskExecutor executor = service.taskRunner;
                        AppMeasurementService.requireComponent(executor);
                        // The work is handed to the task runner, so onReceive returns right after
                        // posting it.
                        executor.postRunnable(new KindedTask(service, 0));
                    }
                }
            }
        }
    }

    public ActionReceiver(AppMeasurementService service) {
        this.service = service;
    }
}
