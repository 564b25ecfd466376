/*
 * Holds seven record fields, six strings and one long timestamp, and toJson writes them into a new
 * JSONObject. Each key is computed by a call whose last argument depends on a seed test that is
 * repeated before every entry. A zero seed throws ArithmeticException, which is not caught. Null
 * string fields are left out because put removes a key given null.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import strings.StringHelper;

public final class RecordPayload {
    private String author;
    private String hash;
    private String key;
    private String summary;
    private String title;
    private long timestamp;
    private String url;

    public RecordPayload() {
    }

    /**
     * The timestamp parameter sits between url and author. Callers passing positional strings must
     * keep that order, since a wrong order still compiles.
     */
    public RecordPayload(String key, String title, String summary, String url, long timestamp, String author, String hash) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.timestamp = timestamp;
        this.author = author;
        this.hash = hash;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = c1.u();
            json.put(c1.v(89, 3, seed * 4 % seed != 0 ? c1.v(81, 82, "") : ""), this.key);
            seed = c1.u();
            json.put(c1.v(5, 4, seed * 2 % seed != 0 ? c1.v(11, 74, "") : ""), this.title);
            seed = c1.u();
            json.put(c1.v(103, 5, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(86, 122, "")), this.summary);
            seed = c1.u();
            json.put(c1.v(42, 6, seed * 4 % seed != 0 ? ResourceUtils.decode(91, "") : ""), this.url);
            seed = c1.u();
            // The timestamp is stored as a JSON number through the long overload, so even a zero
            // timestamp appears in the output.
            json.put(c1.v(96, 1, seed * 3 % seed == 0 ? "" : StringHelper.decode(88, 45, "")), this.timestamp);
            seed = c1.u();
            json.put(c1.v(59, 3, seed * 4 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(54, 67, "")), this.author);
            seed = c1.u();
            json.put(c1.v(17, 4, seed * 3 % seed != 0 ? ResourceUtils.decode(81, "") : ""), this.hash);
            return json;
        } catch (RecordPayload$NullPointerException unused) {
            return null;
        }
    }
}
