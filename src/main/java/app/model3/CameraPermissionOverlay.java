/*
 * Builds the camera permission overlay: it creates the preferences wrapper for the parent
 * fragment, inflates the overlay layout hidden, and gives both click listeners this instance so
 * they share its view, preferences and flag.
 */
package app.model3;

import android.view.View;

import androidx.fragment.app.Fragment;

import net.dorlevan.smart.R;

// ------------------------------------------ Class --------------------------------------------

public final class CameraPermissionOverlay {
	public final CameraPermissionPrefs prefs;
	public final PermissionRequestClickListener requestClickListener = new PermissionRequestClickListener(this);
	public final PermissionHelpClickListener helpClickListener = new PermissionHelpClickListener(this);
	public View overlayView = null;
	/**
	 * Set true by the request listener's first click, so later clicks skip the request.
	 */
	public boolean permissionRequested = false;

	// ------------------------------------------ Constructor --------------------------------------------

	public CameraPermissionOverlay(Fragment parent) {
		prefs = new CameraPermissionPrefs(parent);

		overlayView = parent.getLayoutInflater().inflate(R.layout.mb_blinkid_camera_permission_overlay, null);
		overlayView.setVisibility(View.GONE);
	}

}
