/*
 * Listens to activity lifecycle callbacks and acts on only three of them. registerActivity builds
 * one ConfigData for the activity, adds it to the SessionRegistry listeners and queues two tasks
 * on the current event sink, each wrapping that same object. onActivityCreated and onNewIntent
 * both hand the activity and an intent to the shared pool's t method. All other callbacks are
 * empty.
 */
package app.lifecycle.hooks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.f_2;

import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.vision.l0_2;

import bootstrap.SessionRegistry;
import app.bridge4.EventLogger;
import app.loader.Loader;
import runtime.ActivityLifecycleListener;
import runtime.AppContext;

public final class ActivityLifecycleTracker implements ActivityLifecycleListener {
    /**
     * Built once in the constructor with argument 6 and shared by onActivityCreated and
     * onNewIntent, so both entry points go through the same object.
     */
    public final t5_2 pool;

    public ActivityLifecycleTracker() {
        this.pool = new t5_2(6);
    }

    @Override
    public final void registerActivity(Activity activity) {
        ConfigData config = new ConfigData(activity);
        // The registered listener and both queued tasks all refer to this one ConfigData instance.
        SessionRegistry.getInstance().listeners.add(config);

        ((EventLogger) AppContext.current.eventSink).enqueue(new Loader(activity.getApplicationContext(), new f_2(config)));
        ((EventLogger) AppContext.current.eventSink).enqueue(new l0_2(config));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Uses the intent the activity was launched with, while onNewIntent passes the newly
        // delivered intent instead.
        this.pool.t(activity, activity.getIntent());
    }

    @Override
    public final void onApplicationCreated(Application application) {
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onNewIntent(Activity activity, Intent intent) {
        this.pool.t(activity, intent);
    }
}
