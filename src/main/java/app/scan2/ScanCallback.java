/*
 * Keeps a ScanPresenter reference for the ScanHook interface it implements.
 */
package app.scan2;

import hooks.ScanHook;

public final class ScanCallback implements ScanHook {
    public final ScanPresenter presenter;

    public ScanCallback(ScanPresenter scanPresenter) {
        this.presenter = scanPresenter;
    }
}
