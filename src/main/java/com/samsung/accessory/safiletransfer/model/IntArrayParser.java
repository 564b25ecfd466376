/*
 * Parses a JSON string into an int array and an index. A caller runs parse and then reads
 * getValues and getIndex. Until a parse succeeds, getValues returns null and getIndex returns -1.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.util.ScanHelper;

public final class IntArrayParser {
    private int[] values = null;
    private int index = -1;

    public final void parse(Object raw) throws JSONException {
        try {
            // raw must be a String, or the cast throws ClassCastException. Malformed text throws
            // JSONException.
            JSONObject json = new JSONObject((String) raw);
            // JSON key names are decoded at runtime
            int seed = AppUtils.seed();
            JSONArray array = json.getJSONArray(AppUtils.decryptStringC(3, 36, seed * 3 % seed != 0 ? c1.v(114, 37, "") : ""));
            seed = AppUtils.seed();
            // The index is stored before the third key is checked, so if that lookup fails the
            // index is updated while values keeps its old contents.
            this.index = json.getInt(AppUtils.decryptStringC(3, 19, seed * 4 % seed != 0 ? ScanHelper.xorWithKey("", 70, 8) : ""));
            seed = AppUtils.seed();
            // The returned string is discarded. The call only makes parse throw JSONException when
            // this key is absent.
            json.getString(AppUtils.decryptStringC(3, 99, seed * 5 % seed != 0 ? AppUtils.decryptStringD(34, "") : ""));
            // The array is stored before it is filled, so an element that getInt cannot convert
            // leaves a partly filled array in values.
            this.values = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                this.values[i] = array.getInt(i);
            }
        } catch (IntArrayParser$NullPointerException unused) {
        }
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int getIndex() {
        return this.index;
    }
}
