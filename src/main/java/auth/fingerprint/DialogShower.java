/*
 * Runnable that shows the prompt dialog held by FingerprintPromptDialog, if one exists.
 */
package auth.fingerprint;

import android.app.Dialog;

// =====================================================================

public final class DialogShower implements Runnable {
	public final FingerprintPromptDialog host;

	// =====================================================================

	public DialogShower(FingerprintPromptDialog host) {
		this.host = host;
	}

	// =====================================================================

	@Override
	public void run() {
		final FingerprintPromptDialog outer = host;
		final Dialog dialog = outer.dialog;
		// Skipping a dialog already on screen keeps repeated runs from calling show twice.
		if (dialog != null && !dialog.isShowing()) {
			outer.dialog.show();
		}
	}

}
