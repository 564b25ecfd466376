/*
 * Abstract base activity that relays each Android lifecycle callback to every listener in
 * AppController's pendingItems, so listeners such as the analytics hooks observe activities
 * without subclassing them. Each override calls the superclass first and then notifies listeners
 * in iteration order, except onDestroy, which notifies them before calling super. All overrides
 * except onCreate are final.
 */
package app.lifecycle4;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.config2.AppController;

import java.util.Iterator;

import net.dorlevan.VTCommonActivity;

import app.core.ActivityLifecycleListener;

public abstract class BaseScanActivity extends VTCommonActivity {

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The list is fetched from the singleton on every callback, so a listener added later
        // takes part in later callbacks; listeners get the result without the activity reference.
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate is not final, so a subclass that overrides it must call super or listeners
        // never receive onActivityCreated.
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityCreated(this, bundle);
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners run before super.onDestroy, while the activity is still intact.
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityDestroyed(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onNewIntent(this, intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityPaused(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityResumed(this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        // Only the persistable two-argument overload is intercepted, and persistableBundle is not
        // forwarded to listeners.
        super.onSaveInstanceState(bundle, persistableBundle);
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivitySaveInstanceState(this, bundle);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityStarted(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Iterator<? extends ActivityLifecycleListener> it = AppController.getInstance().pendingItems.iterator();
        while (it.hasNext()) {
            it.next().onActivityStopped(this);
        }
    }
}
