/*
 * Cancel button handler for the card-scanning screen: it pauses the scanner view if it is running,
 * then finishes the activity with result code 0, which is Activity.RESULT_CANCELED.
 */
package app.scan3;

import android.view.View;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final DocumentScanCardActivity activity;

    public CancelClickListener(DocumentScanCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DocumentScanCardActivity activity = this.activity;
        int marker = DocumentScanCardActivity.classMarker;
        if (!activity.scannerView.isPaused()) {
            activity.scannerView.pause();
        }

        activity.setResult(0);
        activity.finish();
    }
}
