/*
 * Extends ScanHelper so that each incrementCounter call, after the inherited step, writes a random
 * UUID and then a second computed key and value into the application store. Both writes go through
 * CacheBridge2.saveValue, so AppContext.instance.store must be a CacheBridge2.
 */
package app.sync4;

import app.util.ScanHelper;

import store.CardStore;

import java.util.UUID;

import app.bridge4.CacheBridge2;

import text.TextHelper;

import textwrap.TextWrapper;

import app.format.ResourceUtils;

import core.AppContext;

public final class UuidReportTask extends ScanHelper {
    public static UuidReportTask instance;

    public final void reportUuid() {
        // generate uuid
        String uuid = UUID.randomUUID().toString();

        // put value in cache
        CardStore store = AppContext.instance.store;
        CacheBridge2 bridge = (CacheBridge2) store;
        int seed = ResourceUtils.getSeed();
        // randomUUID gives a version-4 identifier whose toString is 36 characters: 32 hex digits
        // in five hyphenated groups. It is stored as is.
        bridge.saveValue(
                ResourceUtils.padWith(
                        2,
                        seed * 3 % seed == 0
                                ? ""
                                : TextHelper.repeatText(
                                33,
                                91,
                                "")),
                uuid
        );

        // The store is read and cast again, so the second write goes to whatever store AppContext
        // holds at this point.
        store = AppContext.instance.store;
        bridge = (CacheBridge2) store;

        int seed2 = ScanHelper.secondarySeed();
        String key = xorWithKey(
                seed2 * 5 % seed2 == 0
                        ? ""
                        : ResourceUtils.padWith(
                        44,
                        ""),
                92,
                4);

        int seed3 = ScanHelper.secondarySeed();
        String value = xorWithKey(
                seed3 * 5 % seed3 == 0
                        ? ""
                        : TextWrapper.wrapText(
                        65,
                        ""),
                18,
                2);

        bridge.saveValue(key, value);
    }

    @Override
    public final void incrementCounter(String value) {
        super.incrementCounter(value);
        reportUuid();
    }
}
