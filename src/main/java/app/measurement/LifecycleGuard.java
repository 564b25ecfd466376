/*
 * Base class for components that must be started once before use, built on a DelegateHolder whose
 * delegate is the shared AppMeasurementService. The constructor raises the service's
 * registeredRequests count. start() or forceStart() then sets started and raises pendingRequests.
 * checkStarted() throws IllegalStateException until that has happened. Subclasses decide through
 * isEligible() whether start() does anything, and may override onPrepare(), which only
 * forceStart() runs.
 */
package app.measurement;

import app.actions.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public abstract class LifecycleGuard extends DelegateHolder {

    /**
     * Set once by start() or forceStart(); nothing here clears it, so any later start attempt
     * throws.
     */
    public boolean started;

    public LifecycleGuard(AppMeasurementService services) {
        super(services);
        ((AppMeasurementService) delegate).registeredRequests++;
    }

    public final void checkStarted() {
        if (!started) {
            int seed;
            throw new IllegalStateException(TextHelper.decodeText(2,
                    (seed = TextHelper.getSeed()) * 5 % seed == 0 ? "" : ScanHelper.xorDecode("", 116, 25)));
        }
    }

    /**
     * Returning true makes start() return without setting started or touching the counter;
     * forceStart() does not consult it.
     */
    public abstract boolean isEligible();

    public void onPrepare() {
    }

    /**
     * A second call after a successful start throws, while a call that isEligible() skipped can be
     * repeated.
     */
    public final void start() {
        if (started) {
            int seed;
            throw new IllegalStateException(ResourceUtils.decodeString(2,
                    (seed = ResourceUtils.getSeed()) * 2 % seed != 0
                    ? AppUtils.xorStringShifted(122, 65, "")
                    : ""));
        }

        if (!this.isEligible()) {
            ((AppMeasurementService) this.delegate).pendingRequests.incrementAndGet();
            this.started = true;
        }
    }

    public final void forceStart() {
        if (this.started) {
            int seed;
            throw new IllegalStateException(ScanHelper.xorTransform(5,
                    (seed = ScanHelper.getCodeA()) * 3 % seed == 0 ? ""
                    : ResourceUtils.decodeString(84, "")));
        }
        // onPrepare runs before the counter and flag change, so an exception from it leaves
        // started false and pendingRequests unchanged.
        this.onPrepare();
        ((AppMeasurementService) this.delegate).pendingRequests.incrementAndGet();
        this.started = true;
    }
}
