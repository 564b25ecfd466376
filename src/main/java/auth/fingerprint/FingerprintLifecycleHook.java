/*
 * Lifecycle listener whose only active callback is activity attachment; every other activity and
 * application callback does nothing.
 */
package auth.fingerprint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.analytics3.AppUtils;

import app.context.ActivityLifecycleListener;
import app.context.AppContext;

/**
 * Creates a fingerprint authenticator for each attached activity and registers it on the event bus.
 */
public final class FingerprintLifecycleHook implements ActivityLifecycleListener {
	/**
	 * Replaced on each attach, so it holds the authenticator of the most recently attached
	 * activity.
	 */
	public FingerprintAuthenticator fingerprintAuthenticator;

	public FingerprintLifecycleHook() {
	}

	// ------------------------------------------ Activity Lifecycle Overrides --------------------------------------------

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityAttached(Activity activity) {
		// Building the authenticator already reads stored configuration and registers handlers on
		// the event bus; see its constructor.
		fingerprintAuthenticator = new FingerprintAuthenticator(activity);

		// Registered by name in addition to the three handlers the authenticator's constructor
		// registers itself; earlier authenticators are not unregistered here.
		AppContext.instance.eventBus.registerNamed(
			AppUtils.decryptStringD(4, ""),
			fingerprintAuthenticator);

	}

	@Override
	public void onActivityNewIntent(Activity activity, Intent intent) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	// ------------------------------------------ Application Lifecycle Overrides --------------------------------------------

	@Override
	public void onApplicationCreated(Application application) {
	}
}
