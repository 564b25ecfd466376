/*
 * Wraps the presenter that ScanEventListener forwards recognizer events to.
 */
package app.scan2;

public final class PresenterHolder {
    public final ScanPresenter presenter;

    public PresenterHolder(DocumentScanPresenter documentScanPresenter) {
        this.presenter = documentScanPresenter;
    }
}
