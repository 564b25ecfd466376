/*
 * Holds a type code, a name, a value and an enabled flag, and toJson writes them into a new
 * four-entry JSONObject. The no-argument constructor leaves both strings null and the int and
 * boolean at zero and false. A null name or value is not written as JSON null, because org.json's
 * put removes the key when given null.
 */
package com.samsung.accessory.safiletransfer.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.model8.TextHelper;

public final class FlaggedValuePayload {
    private boolean enabled;
    private String name;
    private int type;
    private String value;

    public FlaggedValuePayload() {
    }

    public FlaggedValuePayload(int type, String name, String value, boolean enabled) {
        this.type = type;
        this.name = name;
        this.enabled = enabled;
        this.value = value;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = TextHelper.seed();
            json.put(TextHelper.decode(2, seed * 5 % seed != 0 ? TextHelper.decode(17, "") : ""), this.type);
            seed = TextHelper.seed();
            json.put(TextHelper.decode(5, seed * 3 % seed != 0 ? app.actions.AppUtils.xorStringShifted(56, 123, "") : ""), this.name);
            seed = TextHelper.seed();
            json.put(TextHelper.decode(5, seed * 5 % seed != 0 ? AppUtils.decryptStringD(39, "") : ""), this.value);
            seed = TextHelper.seed();
            json.put(TextHelper.decode(4, seed * 5 % seed != 0 ? ResourceUtils.decode(70, "") : ""), this.enabled);
            return json;
        } catch (FlaggedValuePayload$NullPointerException unused) {
            return null;
        }
    }
}
