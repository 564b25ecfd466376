/*
 * The concrete ScanPresenter; it also creates a SlideTimer over the component's overlay, timed by
 * the config's restart delay, or leaves the field null when there is no overlay.
 */
package app.scan2;

import flow.ScanFlow.Host;

import ui2.SlideTimer;

public final class DocumentScanPresenter extends ScanPresenter {
    public final SlideTimer overlayTracker;

    public DocumentScanPresenter(ScanConfig scanConfig, Host host, ComponentState componentState) {
        super(scanConfig, host, componentState);
        this.overlayTracker = componentState.getOverlay() != null ? new SlideTimer(this, componentState.getOverlay(), scanConfig.restartDelayMillis) : null;
    }
}
