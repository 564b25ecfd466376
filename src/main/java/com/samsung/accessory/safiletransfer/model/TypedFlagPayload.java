/*
 * Holds a type code, a name and an enabled flag, and toJson writes them as three entries of a new
 * JSONObject. Each key is built by ScanHelper.xorTransform with an argument chosen by a seed test.
 * The seed is fetched again before every entry.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

import app.util.ScanHelper;

public final class TypedFlagPayload {
    private boolean enabled;
    private String name;
    private int type;

    public TypedFlagPayload() {
    }

    public TypedFlagPayload(int type, String name, boolean enabled) {
        this.type = type;
        this.name = name;
        this.enabled = enabled;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(4, seed * 5 % seed != 0 ? AppUtils.decryptStringD(96, "") : ""), this.type);
            seed = ScanHelper.getCodeA();
            // A null name removes this key, leaving only the type and flag entries.
            json.put(ScanHelper.xorTransform(1, seed * 3 % seed != 0 ? TextHelper.decode(84, "") : ""), this.name);
            seed = ScanHelper.getCodeA();
            // The flag is stored as a JSON boolean, so false is written rather than omitted.
            json.put(ScanHelper.xorTransform(1, seed * 3 % seed == 0 ? "" : c1.v(43, 123, "")), this.enabled);
            return json;
        } catch (TypedFlagPayload$NullPointerException unused) {
            return null;
        }
    }
}
