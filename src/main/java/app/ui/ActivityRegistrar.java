/*
 * Lifecycle listener that acts only when an activity is created. It puts a ViewFactory bound to
 * that activity into LayoutRenderer.viewFactories under a key produced by a helper call. Every
 * other callback does nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge4.LayoutRenderer;
import app.core.ActivityLifecycleListener;
import app.format.ResourceUtils;
import app.util.ScanHelper;

public final class ActivityRegistrar implements ActivityLifecycleListener {
    @Override
    public final void onApplicationAttached(Application app) {}
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        // registers a view factory for this activity under a fixed key
        int seed = ResourceUtils.seed();
        String key = ResourceUtils.decode(3, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 97, 48) : "");
        ViewFactory factory = new ViewFactory(activity);
        // If the map behaves as a standard Map, a later activity whose key is equal replaces the
        // factory stored for an earlier one.
        LayoutRenderer.viewFactories.put(key, factory);
    }
    /**
     * The remaining callbacks, including results and new intents, do nothing.
     */
    @Override
    public final void onActivityAttached(Activity activity) {}
    @Override
    public final void onActivityResumed(Activity activity) {}
    @Override
    public final void onActivityPaused(Activity activity) {}
    @Override
    public final void onActivityDestroyed(Activity activity) {}
    @Override
    public final void onActivityStopped(Activity activity) {}
    @Override
    public final void onActivityStarted(Activity activity) {}
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState){}
    @Override
    public final void onActivityNewIntent(Activity activity, Intent intent){}
}
