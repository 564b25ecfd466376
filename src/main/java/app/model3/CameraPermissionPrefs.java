/*
 * Keeps the parent fragment and the context it had at construction, and opens a private shared
 * preferences file through the fragment's activity.
 */
package app.model3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

// ------------------------------------------ Class --------------------------------------------

public final class CameraPermissionPrefs {
	public final Fragment fragment;
	public final Context context;

	// ------------------------------------------ Constructor --------------------------------------------

	public CameraPermissionPrefs(Fragment parent) {
		this.fragment = parent;
		this.context = parent.getContext();
	}

	// ------------------------------------------ Public Methods --------------------------------------------

	public SharedPreferences getPrefs() {
		final Fragment fragment = this.fragment;
		// Returns null only when no fragment was given; otherwise the named file is opened in
		// private mode.
		if (fragment != null) {
			return fragment.getActivity().getSharedPreferences("CameraPermissionManager.prefs", Context.MODE_PRIVATE);
		}
		return null;
	}
}
