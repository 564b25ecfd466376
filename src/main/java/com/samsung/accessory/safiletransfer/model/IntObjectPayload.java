/*
 * Wraps an int and a nested JSONObject, and toJson writes them as the two entries of a new
 * JSONObject. The nested object is stored by reference, so changes made to it later appear in the
 * result.
 */
package com.samsung.accessory.safiletransfer.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.AppUtils;

import app.util.ScanHelper;

import strings.StringHelper;

public final class IntObjectPayload {
    private int number;
    private JSONObject payload;

    public IntObjectPayload() {
    }

    public IntObjectPayload(int number, JSONObject payload) {
        this.number = number;
        this.payload = payload;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = StringHelper.seed();
            json.put(StringHelper.decode(4, 112, seed * 2 % seed != 0 ? ScanHelper.xorTransform(51, "") : ""), this.number);
            seed = StringHelper.seed();
            // A null payload removes this key rather than storing JSON null, so the output then
            // has a single entry.
            json.put(StringHelper.decode(3, 116, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(16, 81, "") : ""), this.payload);
            return json;
        } catch (IntObjectPayload$NullPointerException unused) {
            return null;
        }
    }
}
