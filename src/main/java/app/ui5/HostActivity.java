package app.ui5;

import android.app.Activity;

/**
 * What a list's item selection is shown on (app.ui6.ItemSelectionHandler): the activity it runs in
 * and the view that marks the selected position.
 */
public abstract class HostActivity {
    public final Activity activity;

    protected HostActivity(Activity activity) {
        this.activity = activity;
    }

    /** Marks the item at position as the selected one. */
    public abstract void showSelected(int position);
}
