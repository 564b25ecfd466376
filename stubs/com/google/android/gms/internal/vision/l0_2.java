// Stand-in for an obfuscated Google Play services class (a key/value lookup for one app code): not the real library.
package com.google.android.gms.internal.vision;

import java.util.concurrent.ConcurrentHashMap;

public class l0_2 {

    public final String appCode;
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public l0_2(String appCode) {
        this.appCode = appCode;
    }

    // The value held for the key, or null when there is none
    public String b(String key) {
        return key == null ? null : values.get(key);
    }
}
