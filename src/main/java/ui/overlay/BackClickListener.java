/*
 * Click listener that passes any click on its view to the activity's back-press handling;
 * DocumentScanOverlay attaches it to its back button.
 */
package ui.overlay;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
