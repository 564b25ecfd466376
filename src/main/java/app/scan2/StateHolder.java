/*
 * Pairs a ScanPresenter with an enabled flag for the StateCallback interface; both are fixed at
 * construction.
 */
package app.scan2;

import states.StateCallback;

public final class StateHolder implements StateCallback {
    public final boolean enabled;
    public final ScanPresenter presenter;

    public StateHolder(ScanPresenter scanPresenter, boolean enabled) {
        this.presenter = scanPresenter;
        this.enabled = enabled;
    }
}
