package auth.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

// =====================================================================

/**
 * The dialog that asks the user to touch the fingerprint sensor. It is shown on the activity's
 * UI thread through {@link DialogShower}; cancelling it reports {@link FingerprintCallback#onCancel}.
 */
public final class FingerprintPromptDialog {
	public final Activity activity;
	public final FingerprintCallback callback;
	public Dialog dialog;
	public String title;
	public String message;

	// =====================================================================

	public FingerprintPromptDialog(Activity activity, FingerprintCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	// =====================================================================

	public void setTitles(String title, String message) {
		this.title = title;
		this.message = message;
	}

	/** Builds the prompt once and shows it on the activity's UI thread. */
	public void show() {
		if (dialog == null) {
			dialog = new AlertDialog.Builder(activity)
					.setTitle(title)
					.setMessage(message)
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface d, int which) {
							callback.onCancel();
						}
					})
					.setCancelable(false)
					.create();
		}
		activity.runOnUiThread(new DialogShower(this));
	}

}
