/*
 * Dialog button handler that exits the whole application through the AppController instance on
 * every click.
 */
package app.dialog;

import android.content.DialogInterface;

import app.config2.AppController;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int whichButton){
		AppController.getInstance().exitApp();
	}
}
