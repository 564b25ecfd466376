/*
 * Requests the camera permission through the overlay's fragment on the first click only; the
 * result returns to that fragment's permission callback with the request code below.
 */
package app.model3;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

// =====================================================================

public final class PermissionRequestClickListener implements View.OnClickListener {
	private static final int REQUEST_CODE_CAMERA_PERMISSION = 69;

	public final CameraPermissionOverlay owner;

	// =====================================================================

	public PermissionRequestClickListener(CameraPermissionOverlay owner) {
		this.owner = owner;
	}

	// =====================================================================

	@Override
	public void onClick(View v) {
		if (!owner.permissionRequested) {
			final String[] permissions = new String[]{Manifest.permission.CAMERA};
			final Fragment fragment = owner.prefs.fragment;
			if (fragment != null) {
				fragment.requestPermissions(permissions, REQUEST_CODE_CAMERA_PERMISSION);
			}
		}

		// Set even when the fragment is null, so a click without a fragment still blocks later
		// requests.
		owner.permissionRequested = true;
	}
}
