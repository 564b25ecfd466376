/*
 * Parses an int code and two strings from a JSON string. The getters return 0 and empty strings
 * until parse has read them. Fields are assigned in order, so a failure on a later key leaves the
 * earlier ones updated.
 */
package com.samsung.accessory.safiletransfer.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.model3.TextHelper;

public final class IntStringPairParser {
    private int code = 0;
    private String name = "";
    private String label = "";

    public final int getCode() {
        return this.code;
    }

    public final void parse(Object raw) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) raw);
            // JSON key names are decoded at runtime
            int seed = app.actions.AppUtils.fallbackValue();
            this.code = json.getInt(app.actions.AppUtils.xorStringShifted(5, 21, seed * 2 % seed != 0 ? AppUtils.decryptStringC(84, 59, "") : ""));
            seed = app.actions.AppUtils.fallbackValue();
            this.name = json.getString(app.actions.AppUtils.xorStringShifted(2, 83, seed * 4 % seed != 0 ? AppUtils.decryptStringC(68, 118, "") : ""));
            seed = app.actions.AppUtils.fallbackValue();
            // org.json's getString converts a non-string value, such as a number, to its text
            // instead of failing. Only a missing key throws here.
            this.label = json.getString(app.actions.AppUtils.xorStringShifted(2, 29, seed * 3 % seed != 0 ? TextHelper.decode(74, 126, "") : ""));
        } catch (IntStringPairParser$NullPointerException unused) {
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }
}
