/*
 * Hooks analytics into activity lifecycle events. The first onActivityCreated builds one
 * AnalyticsTracker, wraps it in a TrackerWrapper held in a static field, and registers that
 * wrapper with the app logger and a CacheWriter around the same tracker with ServiceRegistry.
 * onActivityAttached then reads the static wrapper and stores the activity's FirebaseAnalytics
 * instance in AnalyticsTracker's static field, so it depends on onActivityCreated having run
 * first. The other callbacks do nothing.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.bridge4.EventLogger;
import app.cache3.CacheWriter;
import app.cache3.TrackingManager;
import app.config.ServiceRegistry;
import app.format.ResourceUtils;
import app.util.ScanHelper;

import app.tracking.TrackerWrapper;

import app.services.Logger;
import app.services.Services;

import com.google.android.gms.internal.measurement.c1;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.ActivityLifecycleListener;
import app.core.AppContext;

public final class AnalyticsLifecycleCallbacks implements ActivityLifecycleListener {
    /**
     * Shared by all activities and null until the first onActivityCreated; within this class it is
     * assigned only while still null.
     */
    public static TrackerWrapper analyticsSession;

    @Override
    public final void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onApplicationCreated(Application application) {
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        // Throws NullPointerException if no activity has been created yet, and the cast assumes
        // the wrapper holds an AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) analyticsSession.tracker;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        tracker.getClass();
        // Stored in a static field, so every AnalyticsTracker method uses the instance from the
        // most recently attached activity.
        AnalyticsTracker.analytics = instance;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the first created activity triggers registration; later activities skip the whole
        // block.
        if (analyticsSession == null) {
            AnalyticsTracker tracker = new AnalyticsTracker();
            analyticsSession = new TrackerWrapper(tracker);
            Logger logger = AppContext.instance.logger;
            int code = c1.u();
            // The handler name is computed at runtime by c1.v.
            String handlerName = c1.v(18, 2, code * 2 % code == 0 ? "" : ScanHelper.xorTransform(87, ""));
            TrackerWrapper session = analyticsSession;
            ((EventLogger) logger).registerHandler(handlerName, session);
            Services services = AppContext.instance.services;
            int serviceCode = c1.u();
            String serviceName = c1.v(99, 5, serviceCode * 2 % serviceCode != 0 ? ResourceUtils.decode(105, "") : "");
            ((TrackingManager) services).getClass();
            // CacheWriter wraps the same tracker instance, so both registrations lead to one
            // AnalyticsTracker.
            ServiceRegistry.registerHandler(serviceName, new CacheWriter(tracker));
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
