/*
 * Scan button handler: when the button is clickable it resets the scan controller, advances the
 * activity's scan state and posts a ScanButtonStateRunnable to the UI thread to update the button
 * and start scanning. Taps on a non-clickable button are ignored, which keeps a scan from being
 * started twice.
 */
package app.scan3;

import android.view.View;
import android.widget.Button;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

public final class ScanButtonClickListener implements View.OnClickListener {
    public final Button button;
    public final DocumentScanCardActivity activity;
    public final String text;

    public ScanButtonClickListener(DocumentScanCardActivity activity, Button button, String text) {
        this.activity = activity;
        this.button = button;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        DocumentScanCardActivity activity = this.activity;
        int marker = DocumentScanCardActivity.classMarker;
        Button button = this.button;
        if (button.isClickable()) {
            activity.scanController.reset();
            // READY moves to SCANNING_FRONT; any other state, SCANNING_BACK included, moves to
            // SCANNING_BACK.
            activity.scanState = activity.scanState == DocumentScanCardActivity.ScanState.READY
                    ? DocumentScanCardActivity.ScanState.SCANNING_FRONT
                    : DocumentScanCardActivity.ScanState.SCANNING_BACK;
            activity.runOnUiThread(new ScanButtonStateRunnable(activity, button, text));
        }

    }
}
