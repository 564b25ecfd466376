/*
 * Runs on the UI thread to put the scan button into its busy state and start a scan: it makes the
 * button non-clickable, sets the given text and the disabled color, shows a progress bar, calls
 * prepareScan and then beginScan, and resumes the scanner view if it is paused.
 */
package app.scan3;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ProgressBar;

import app.bridge4.CacheBridge2;
import app.model8.TextHelper;
import app.util.ScanHelper;

import app.services.CardStore;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

import app.platform.AppContext;

public final class ScanButtonStateRunnable implements Runnable {
    public final Button button;
    public final String text;
    public final DocumentScanCardActivity activity;

    public ScanButtonStateRunnable(DocumentScanCardActivity activity, Button button, String text) {
        this.activity = activity;
        this.button = button;
        this.text = text;
    }

    @Override
    public final void run() {
        DocumentScanCardActivity activity = this.activity;
        int marker = DocumentScanCardActivity.classMarker;
        Button button = this.button;
        // A non-clickable button makes ScanButtonClickListener ignore further taps until something
        // sets it clickable again.
        button.setClickable(false);
        button.setText(this.text);
        button.setBackgroundColor(Color.parseColor(activity.colors.disabledButtonColor));
        CardStore cardStore = AppContext.instance.cardStore;
        int code = ScanHelper.getCodeC();
        String viewName = ScanHelper.xorWithKey(code * 3 % code != 0 ? TextHelper.decode(18, "") : "", 104, 5);
        // the progress bar's id is resolved by name at runtime
        ((ProgressBar) activity.findViewById(((CacheBridge2) cardStore).getLimit(viewName))).setVisibility(0);
        activity.prepareScan();
        activity.beginScan();
        // Resume is called only on a paused view, such as the state CancelClickListener leaves
        // behind.
        if (activity.scannerView.isPaused()) {
            activity.scannerView.resume(false);
        }

    }
}
