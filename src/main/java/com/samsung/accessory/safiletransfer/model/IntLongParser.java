/*
 * Reads an int count and a long timestamp from a JSON string through parse. Until parse succeeds,
 * the getters return -1 and 0.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.util.ScanHelper;

public final class IntLongParser {
    private int count = -1;
    private long timestamp = 0;

    public final int getCount() {
        return this.count;
    }

    public final void parse(Object raw) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) raw);
            // JSON key names are decoded at runtime
            int seed = c1.u();
            // Both keys are required, and a missing or non-numeric entry throws JSONException. If
            // the timestamp lookup fails, the count read here has already been stored.
            this.count = json.getInt(c1.v(56, 5, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(23, 119, "")));
            seed = c1.u();
            this.timestamp = json.getLong(c1.v(23, 3, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 36, 46) : ""));
        } catch (IntLongParser$NullPointerException unused) {
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
