/*
 * Bridges an Android bound-service callback to the owning helper's service. On connect, the
 * IBinder becomes a w0_2 instance: the same-process object from queryLocalInterface if there is
 * one, otherwise a y0_2 wrapping the binder. That instance, together with this connection, goes
 * into a ServiceConnectionTask posted on the service's task runner. Failures are logged at warn
 * level and normal connect and disconnect events at verbose level through the owner's service
 * logger. Each logger or executor is passed to AppMeasurementService.requireComponent before use.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.actions.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import l2.StringHelper;

import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class AppMeasurementConnection implements ServiceConnection {
    public final String appId;
    /**
     * Helper whose service field supplies the logger and the task runner used by both callbacks.
     */
    public final ServiceCallbackHelper owner;

    public AppMeasurementConnection(ServiceCallbackHelper helper, String str) {
        this.owner = helper;
        this.appId = str;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder leaves nothing to call, so only a warning is logged and no task is posted.
        if (iBinder == null) {
            AppLogger logger = this.owner.service.logger;
            AppMeasurementService.requireComponent(logger);
            LogHelper warnLog = logger.warnLogger;
            int i = AppUtils.fallbackValue();
            warnLog.logMessage(AppUtils.xorStringShifted(5, 36, i * 5 % i == 0 ? "" : StringHelper.decodeOffset(58, 87, "")));
            return;
        }
        try {
            int ignored = z0_2.a;
            int flagsV = app.analytics3.AppUtils.getFlagsV();
            IInterface queryLocalInterface = iBinder.queryLocalInterface(app.analytics3.AppUtils.decryptStringD(3, flagsV * 4 % flagsV == 0 ? "" : ResourceUtils.decodeResource(30, "")));
            w0_2 remoteService;
            // queryLocalInterface returns the attached interface only for a binder in this process
            // with a matching descriptor, and null otherwise; in that case the instanceof test
            // fails and the binder is wrapped in a y0_2 for cross-process calls.
            if (queryLocalInterface instanceof w0_2) {
                remoteService = (w0_2) queryLocalInterface;
            } else {
                remoteService = new y0_2(iBinder);
            }
            if (remoteService == null) {
                AppLogger logger = this.owner.service.logger;
                AppMeasurementService.requireComponent(logger);
                LogHelper warnLog = logger.warnLogger;
                int i3 = AppUtils.fallbackValue();
                warnLog.logMessage(AppUtils.xorStringShifted(1, 109, i3 * 5 % i3 != 0 ? TextHelper.decodeShifted(19, "") : ""));
                return;
            }
            AppLogger logger = this.owner.service.logger;
            AppMeasurementService.requireComponent(logger);
            LogHelper verboseLog = logger.verboseLogger;
            int i4 = AppUtils.fallbackValue();
            verboseLog.logMessage(AppUtils.xorStringShifted(2, 108, i4 * 4 % i4 != 0 ? app.analytics3.AppUtils.decryptStringD(52, "") : ""));
            TaskExecutor executor = this.owner.service.taskRunner;
            AppMeasurementService.requireComponent(executor);
            // Work on the connected service is deferred to the task runner instead of running on
            // the thread delivering this callback; this connection is passed as both the first and
            // third constructor argument.
            executor.postRunnable(new ServiceConnectionTask(this, remoteService, this));
        } catch (RuntimeException e) {
            AppLogger logger = this.owner.service.logger;
            AppMeasurementService.requireComponent(logger);
            LogHelper warnLog = logger.warnLogger;
            int i5 = AppUtils.fallbackValue();
            warnLog.logWithValue(e, AppUtils.xorStringShifted(5, 113, i5 * 4 % i5 != 0 ? AppUtils.xorStringShifted(91, 97, "") : ""));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        AppLogger logger = this.owner.service.logger;
        AppMeasurementService.requireComponent(logger);
        LogHelper verboseLog = logger.verboseLogger;
        int flagsL = app.analytics3.AppUtils.getFlagsL();
        verboseLog.logMessage(app.analytics3.AppUtils.decryptStringC(2, 53, flagsL * 5 % flagsL == 0 ? "" : TextHelper.decodeShifted(8, "")));
    }
}
