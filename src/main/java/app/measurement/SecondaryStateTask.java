/*
 * Delayed task that, when its timer fires, only logs a warning through the owning
 * MeasurementServiceClient's logger.
 */
package app.measurement;

import app.analytics3.AppUtils;
import app.util.ScanHelper;

public final class SecondaryStateTask extends DelayedTimer {
    public final MeasurementServiceClient owner;

    /**
     * The timer is built on the given context; the owner is kept only so its logger can be used.
     */
    public SecondaryStateTask(MeasurementServiceClient owner, MeasurementContext appMeasurement) {
        super(appMeasurement);
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        AppLogger logger = this.owner.getLogger();
        int codeb = ScanHelper.getCodeB();
        logger.warnLogger.logMessage(ScanHelper.xorTransform(4, (codeb * 3 % codeb != 0 ? AppUtils.decodeString(26, "") : "")));
    }
}
