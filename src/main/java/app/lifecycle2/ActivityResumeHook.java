package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge4.EventLogger;
import app.core.ActivityLifecycleListener;
import app.core.AppContext;
import app.events.EventTarget;
import app.format.ResourceUtils;
import app.measurement.TrackingSetup;

import settings.SettingsManager;
import settings.SettingsObserver;

/**
 * Registers a TrackingSetup for the activity and suppresses the settings
 * observer while the activity is paused.
 */
public final class ActivityResumeHook implements ActivityLifecycleListener {

    @Override public void onApplicationCreate(Application application) {}
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void showSheet(Activity activity) {
        TrackingSetup mgr = new TrackingSetup(activity);
        EventTarget home = AppContext.instance.events;
        String sz;
        String szz1;
        int seed2 = ResourceUtils.nextSeed();
        szz1 = ResourceUtils.decode(2, seed2 * 3 % seed2 == 0 ? "" : ResourceUtils.decode(50, ""));

        ((EventLogger)home).register(
                szz1,
                mgr
        );
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        SettingsManager ctx = SettingsManager.getInstance();
        SettingsObserver cfg = ctx.observer;
        if (cfg != null) cfg.suppressed = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        SettingsManager ctx = SettingsManager.getInstance();
        SettingsObserver cfg = ctx.observer;
        if (cfg != null) cfg.suppressed = true;
    }

    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    @Override public void onNewIntent(Activity activity, Intent intent) {}

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
