/*
 * Delayed task that, when its timer fires, clears the owning SessionStore, logs a verbose message
 * through the store's logger and then calls getGoogleAppId on the store's event manager.
 */
package app.measurement;

import app.analytics3.AppUtils;

public final class DeviceStateTask extends DelayedTimer {
    public final SessionStore owner;

    public DeviceStateTask(SessionStore owner, AppMeasurementService appMeasurement) {
        super(appMeasurement);
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        SessionStore owner = this.owner;
        owner.clear();
        AppLogger logger = owner.getLogger();
        int flagsl = AppUtils.getFlagsL();
        logger.verboseLogger.logMessage(AppUtils.decryptStringC(2, 42, (flagsl * 5 % flagsl != 0 ? com.google.android.gms.internal.measurement.c1.v(34, 80, "") : "")));
        EventManager manager = owner.eventManager;
        // The returned ID is discarded, so only the call's side effects matter here.
        manager.getGoogleAppId();
    }
}
