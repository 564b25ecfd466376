/*
 * Shows a help dialog when the overlay's help control is clicked, choosing its message by whether
 * the app runs as an instant app. The dialog cannot be cancelled, so its single OK button is the
 * only way out. SettingsDialogClickListener handles that button and gets the same instant-app
 * flag.
 */
package app.model3;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;

import net.dorlevan.smart.R;

// =====================================================================

public final class PermissionHelpClickListener implements View.OnClickListener {
	public final CameraPermissionOverlay owner;

	// =====================================================================

	public PermissionHelpClickListener(CameraPermissionOverlay owner) {
		this.owner = owner;
	}

	// =====================================================================

	@Override
	public void onClick(View view) {
		// Context captured by the preferences wrapper when the overlay was built.
		final Context context = owner.prefs.context;
		final Context appContext = context.getApplicationContext();
		boolean isInstantApp;
		// API 26 and later ask the package manager; below that, the class probe decides.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			isInstantApp = appContext.getPackageManager().isInstantApp();
		} else {
			// Older platforms: an instant app can load the instant apps runtime class
			isInstantApp = false;
			try {
				appContext.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				isInstantApp = true;
			} catch (ClassNotFoundException e) {
				// not running as an instant app
			}
		}

		new AlertDialog.Builder(context)
			.setCancelable(false)
			.setTitle(R.string.mb_warning_title)
			.setMessage(isInstantApp ? R.string.mb_enable_permission_help_instant_app : R.string.mb_enable_permission_help)
			.setNeutralButton(android.R.string.ok, new SettingsDialogClickListener(this, isInstantApp))
			.create()
			.show();
	}
}
