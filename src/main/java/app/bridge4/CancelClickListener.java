/*
 * Closes the dialog whose button was pressed, then asks the shared AppController to open the app
 * store.
 */
package app.bridge4;

import android.content.DialogInterface;

import app.config2.AppController;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppController.getInstance().openAppStore();
    }
}
