package app.jalvolia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge4.EventLogger;
import app.codec.CodecUtils;
import app.core.ActivityLifecycleListener;
import app.core.AppContext;
import app.format.ResourceUtils;
import app.registry.Registry;
import upload.tasks.SessionProcessor;

/**
 * Activity lifecycle handler for JalvoLia biometric scanning.
 * Registers the JalvoLia feature and clears the external id when a session did not complete.
 */
public final class JalvoLiaPlugin implements ActivityLifecycleListener {
	public JalvoLiaFeature feature;

	@Override
	public final void onActivityReady(Activity activity) {
		feature = new JalvoLiaFeature(activity);
		Registry registry = AppContext.current.registry;
		int seed = ResourceUtils.seed();
		String name = ResourceUtils.decode(2, seed * 5 % seed == 0 ? "" : CodecUtils.decodeWithOffset(12, 38, ""));
		((EventLogger) registry).registerFeature(name, feature);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1002) {
			JalvoLiaFeature activityListener = feature;
			if (activityListener != null) {
				Session session = activityListener.session;
				SessionProcessor processor = session.processor;
				if (processor != null) {
					if (!processor.completed) {
						session.externalId = "";
					}
				}
			}
		}
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityResumed(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}

	@Override
	public final void onNewIntent(Activity activity, Intent intent) {
	}

	@Override
	public final void onApplicationCreated(Application application) {
	}
}
