/*
 * Serializes a single int into a one-entry JSONObject through toJson. The no-argument constructor
 * leaves the int at zero, and zero is still written.
 */
package com.samsung.accessory.safiletransfer.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import strings.StringHelper;

public final class IntPayload {
    private int value;

    public IntPayload() {
    }

    public IntPayload(int value) {
        this.value = value;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = StringHelper.seed();
            // The key argument is chosen by a seed test. A zero seed makes the remainder throw
            // ArithmeticException, which is not caught here.
            json.put(StringHelper.decode(2, 78, seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(123, 84, "")), this.value);
            return json;
        } catch (IntPayload$NullPointerException unused) {
            return null;
        }
    }
}
