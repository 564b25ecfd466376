/*
 * Reads two ints from a JSON string and also requires a third key whose string content is not
 * kept. Both ints start at -1 and keep that value if parse fails before reaching them.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.model3.TextHelper;

public final class IntPairParser {
    private int first = -1;
    private int second = -1;

    public final int getFirst() {
        return this.first;
    }

    public final void parse(Object raw) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) raw);
            // JSON key names are decoded at runtime
            int seed = AppUtils.seed();
            this.first = json.getInt(AppUtils.decryptStringC(3, 76, seed * 2 % seed != 0 ? ResourceUtils.decode(33, "") : ""));
            seed = AppUtils.seed();
            // If this lookup fails, first keeps the value already read while second stays at its
            // earlier value.
            this.second = json.getInt(AppUtils.decryptStringC(4, 81, seed * 5 % seed != 0 ? c1.v(77, 78, "") : ""));
            seed = AppUtils.seed();
            // The returned string is discarded. The call only makes parse throw JSONException when
            // this key is missing.
            json.getString(AppUtils.decryptStringC(6, 22, seed * 2 % seed == 0 ? "" : TextHelper.decode(122, 53, "")));
        } catch (IntPairParser$NullPointerException unused) {
        }
    }

    public final int getSecond() {
        return this.second;
    }
}
