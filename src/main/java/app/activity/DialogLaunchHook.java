package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.f_2;

import app.bridge4.EventLogger;
import app.core.ActivityLifecycleListener;
import app.core.AppContext;
import app.events.EventTarget;
import app.logging.CrashlyticsLogger;
import app.model3.TextHelper;
import app.logging.api.ReporterHook;
import app.strings.StringHelper;

import com.google.android.gms.internal.measurement.c1;

/**
 * Lifecycle hook whose behaviour depends on its mode: mode 0 does nothing,
 * any other mode registers a logger and the shared f_2 instance when the sheet is shown.
 */
public final class DialogLaunchHook implements ActivityLifecycleListener {

    public final int mode;

    public DialogLaunchHook(int mode) {
        this.mode = mode;
    }

    @Override public void onApplicationCreated(Application application) {}
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override public void onActivityAttached(Activity activity) {
        switch (mode) {
            case 0:
                break;
            default:
                ReporterHook h = AppContext.instance.reporter;
                String sz;
                String szz1;
                int seed1 = StringHelper.nextSeed();
                szz1 = StringHelper.decode(1, 18, seed1 * 5 % seed1 == 0 ? "" : c1.v(107, 66, ""));
                h.register(szz1, new CrashlyticsLogger());
                EventTarget at = AppContext.instance.events;
                int seed = StringHelper.nextSeed();
                sz = StringHelper.decode(5, 70, seed * 3 % seed != 0 ? TextHelper.decode(61, 115, "") : "");
                // the shared f_2 instance is created on first use
                if (f_2.b==null){
                    f_2.b = new f_2(activity);
                }
                f_2 ui = f_2.b;
                ((EventLogger)at).register(sz, ui);
                break;
        }
    }

    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityStopped(Activity activity) {}

    @Override public void onNewIntent(Activity activity, Intent intent) {}
}
