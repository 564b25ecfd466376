/*
 * Serializes one string into a single-entry JSONObject. With a null value, put removes the key, so
 * toJson returns an empty object.
 */
package com.samsung.accessory.safiletransfer.model;

import app.model3.TextHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringPayload {
    private String value;

    public StringPayload() {
    }

    public StringPayload(String value) {
        this.value = value;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = TextHelper.seed();
            // A zero seed makes the remainder throw ArithmeticException, which this method does
            // not catch.
            json.put(TextHelper.decode(13, 5, seed * 3 % seed != 0 ? TextHelper.decode(6, 10, "") : ""), this.value);
            return json;
        } catch (StringPayload$NullPointerException unused) {
            return null;
        }
    }
}
