/*
 * Do-nothing implementation of the launcher listener, resource source and launcher handler: getKey
 * returns null, isLoaded always returns false and reset has no effect.
 */
package noop;

import app.launcher.LauncherListener;
import app.store2.ResourceSource;

public final class NullCallbacks implements LauncherListener, ResourceSource, app.launcher.LauncherHandler {

	public static NullCallbacks instance;

	@Override
	public final String getKey() {
		return null;
	}

	@Override
	public final boolean isLoaded(final String tag) {
		return false;
	}

	@Override
	public final void reset() {
	}
}
