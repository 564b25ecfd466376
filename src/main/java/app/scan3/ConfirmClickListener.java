/*
 * Confirm button handler: it finishes the scanning activity with result code -1
 * (Activity.RESULT_OK) and an empty Intent, so the caller sees success with no extras.
 */
package app.scan3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final DocumentScanCardActivity activity;

    public ConfirmClickListener(DocumentScanCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int marker = DocumentScanCardActivity.classMarker;
        activity.setResult(-1, new Intent());
        activity.finish();
    }
}
