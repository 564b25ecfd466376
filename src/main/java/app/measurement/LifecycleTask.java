/*
 * Base for components that are started once and then checked before use. Each start is reported to
 * the shared AppMeasurementService through its counters.
 */
package app.measurement;

import codec.AppUtils;
import app.util.ScanHelper;

public abstract class LifecycleTask extends AppServices {
    public boolean started;

    /**
     * Each construction counts one registered request on the service, whether or not the task is
     * ever started.
     */
    public LifecycleTask(AppMeasurementService app) {
        super(app);
        ((AppMeasurementService) this.delegate).registeredRequests++;
    }

    /**
     * Guard for callers: throws IllegalStateException with a decoded message until start or
     * startAndNotify has succeeded.
     */
    public final void checkStarted() {
        if (!this.started) {
            int c=ScanHelper.getCodeC();
            String s=ScanHelper.xorWithKey(c*3%c==0?"":com.google.android.gms.internal.measurement.c1.v(103, 41, ""), 75, 5);
            throw new IllegalStateException(s);
        }
    }

    /**
     * A second call throws. When isReady() returns true, nothing changes, so started stays false
     * and checkStarted still throws.
     */
    public final void start() {
        if (this.started) {
            int u = com.google.android.gms.internal.measurement.c1.u();
            String s = (u * 2 % u == 0 ? "" : ScanHelper.xorTransform(15, ""));
            throw new IllegalStateException(com.google.android.gms.internal.measurement.c1.v(78,1,s));
        } else if (!this.isReady()) {
            ((AppMeasurementService) this.delegate).pendingRequests.incrementAndGet();
            this.started = true;
        }
    }

    /**
     * Unlike start, this ignores isReady() and always runs onStart before counting the start.
     */
    public final void startAndNotify() {
        if (this.started) {

            int c=ScanHelper.getCodeC();
            String s=ScanHelper.xorWithKey(c*5%c==0?"":AppUtils.decryptStringD(94, ""), 86, 2);
            throw new IllegalStateException(s);
        } else {
            this.onStart();
            ((AppMeasurementService) this.delegate).pendingRequests.incrementAndGet();
            this.started = true;
        }
    }

    public abstract boolean isReady();

    /**
     * Optional hook, empty by default, called only from startAndNotify.
     */
    public void onStart() {
    }
}
