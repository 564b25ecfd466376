/*
 * Activity lifecycle listener in which only onAttach and onActivityResult do any work. onAttach
 * registers three modules with the shared ModuleBridge: a BarcodeActivityHandler for the activity,
 * a BarcodeListener and a named j1_2 instance. It then registers a BarcodeImageAction and a named
 * Notifier. onActivityResult forwards results to the handler created in setupActivity.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.j1_2;

import actions.AppUtils;

import barcode.BarcodeActivityHandler;
import app.barcode2.BarcodeImageAction;
import barcode.BarcodeListener;

import bridge.ModuleBridge;

import contracts.BridgeBase;

import core.ActivityLifecycleListener;
import core.AppContext;

import app.format.ResourceUtils;

import model.TextHelper;

import app.util.Notifier;
import app.util.ScanHelper;

public final class LifecycleHandler implements ActivityLifecycleListener {
    /**
     * Null until onAttach runs, so results that arrive earlier are ignored.
     */
    public BarcodeActivityHandler lifecycleDelegate;

    @Override
    public final void onAttach(Activity activity) {
        setupActivity(activity);
        registerModules();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityStarted(Activity activity) { }

    @Override
    public final void onActivityResumed(Activity activity) { }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityDestroyed(Activity activity) { }

    @Override
    public final void onApplicationCreate(Application application) { }

    @Override
    public final void onNewIntent(Activity activity, Intent intent) { }

    @Override
    public final void onActivityResult(int i1, int i2, Intent intent) {
        if(lifecycleDelegate != null)
            lifecycleDelegate.onActivityResult(i1, i2, intent);
    }

    public final void setupActivity(Activity activity) {
        // Each call replaces the delegate, so results go to the handler for the most recently
        // attached activity, while the earlier handler stays registered with the bridge.
        this.lifecycleDelegate = new BarcodeActivityHandler(activity);
        BarcodeListener barcodeListener = new BarcodeListener();
        j1_2 x = new j1_2();

        ((ModuleBridge) AppContext.instance.modules).register(this.lifecycleDelegate);
        ((ModuleBridge) AppContext.instance.modules).register(barcodeListener);
        BridgeBase modules = AppContext.instance.modules;
        int t = ResourceUtils.seed();
        // The module is registered under this computed name.
        String moduleName = ResourceUtils.decode(5, (t* 4) % t != 0 ? TextHelper.decode(39, "") : "");
        ((ModuleBridge) modules).registerNamed(moduleName, x);
    }

    /**
     * Static and activity-free: it uses only the shared modules in AppContext.instance, which must
     * be a ModuleBridge for these casts to succeed.
     */
    public static void registerModules() {
        BarcodeImageAction barcodeActionHandler = new BarcodeImageAction();
        Notifier notifier = new Notifier();

        ((ModuleBridge) AppContext.instance.modules).register(barcodeActionHandler);
        BridgeBase modules = AppContext.instance.modules;
        int q = ScanHelper.getCode();
        String moduleName = ScanHelper.xorTransform(1, (q* 5) % q == 0 ? "" : AppUtils.xorStringShifted(39, 55, ""));
        ((ModuleBridge) modules).registerNamed(moduleName, notifier);
    }
}
