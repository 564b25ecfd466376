/*
 * Handles the OK button of the permission help dialog: it dismisses the dialog and hides the
 * overlay, then opens the system app details screen for this package only when the flag is false.
 */
package app.model3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

// =====================================================================

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
	public final PermissionHelpClickListener owner;
	/**
	 * Receives the instant-app result from PermissionHelpClickListener, so instant apps get only
	 * the dismissal.
	 */
	public final boolean openSettings;

	// =====================================================================

	public SettingsDialogClickListener(PermissionHelpClickListener owner, boolean openSettings) {
		this.owner = owner;
		this.openSettings = openSettings;
	}

	// =====================================================================

	@Override
	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
		owner.owner.overlayView.setVisibility(View.GONE);

		if (!openSettings) {
			final Context appContext = owner.owner.prefs.context;
			appContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + appContext.getPackageName())));
		}
	}
}
