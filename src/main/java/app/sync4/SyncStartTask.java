/*
 * Extends ScanHelper so that each incrementCounter call first runs the inherited counter step and
 * then overwrites a computed key with an empty string in the application store.
 */
package app.sync4;

import app.util.ScanHelper;

import store.CardStore;

import app.bridge4.CacheBridge2;

import app.analytics3.AppUtils;

import core.AppContext;

public final class SyncStartTask extends ScanHelper {

    public static SyncStartTask instance;

    @Override
    public final void clearStoredKeys() {
        CardStore bridge = AppContext.instance.store;

        int seed = ScanHelper.primarySeed();
        String key = xorTransform(
                3,
                seed * 5 % seed == 0
                        ? ""
                        : AppUtils.decryptString(16, ""));

        // The store must be a CacheBridge2; any other CardStore fails this cast.
        CacheBridge2 cacheBridge = (CacheBridge2) bridge;
        cacheBridge.saveValue(key, "");
    }

    @Override
    public final void incrementCounter(String value) {
        super.incrementCounter(value);
        clearStoredKeys();
    }
}
