/*
 * Carries ten record fields, eight strings and two longs, and toJson writes them into one
 * JSONObject. Each key comes from ScanHelper.xorTransform, with an argument picked by a seed test
 * that is repeated for every entry. Because the seed is fetched again before each put, a zero from
 * getCodeA at any step throws ArithmeticException, and the unfinished object is lost. Null string
 * fields are left out of the output rather than written as JSON null.
 */
package com.samsung.accessory.safiletransfer.model;

import com.google.android.gms.internal.measurement.c1;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.model8.TextHelper;

import app.util.ScanHelper;

import strings.StringHelper;

public final class LargeRecordPayload {
    private String author;
    private String hash;
    private String id;
    private String mime;
    private String path;
    private long size;
    private String summary;
    private String title;
    private long timestamp;
    private String url;

    public LargeRecordPayload() {
    }

    /**
     * The parameter order differs from the field declaration order: size and timestamp come
     * between url and author. Passing the two longs, or any of the strings, in the wrong position
     * still compiles without warning.
     */
    public LargeRecordPayload(String id, String title, String summary, String url, long size, long timestamp, String author, String hash, String path, String mime) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.size = size;
        this.timestamp = timestamp;
        this.author = author;
        this.hash = hash;
        this.path = path;
        this.mime = mime;
    }

    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON key names are decoded at runtime
            int seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(4, seed * 4 % seed != 0 ? ScanHelper.xorWithKey("", 99, 84) : ""), this.id);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(5, seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD(107, "")), this.title);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(1, seed * 2 % seed != 0 ? StringHelper.decode(95, 87, "") : ""), this.summary);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(5, seed * 5 % seed == 0 ? "" : c1.v(61, 67, "")), this.url);
            seed = ScanHelper.getCodeA();
            // size and timestamp go through the long overload of put, so they are stored as
            // numbers. A value of 0 is still written, unlike a null string, which is dropped.
            json.put(ScanHelper.xorTransform(5, seed * 2 % seed == 0 ? "" : TextHelper.decode(14, "")), this.size);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(4, seed * 4 % seed == 0 ? "" : AppUtils.decryptStringC(86, 20, "")), this.timestamp);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(5, seed * 5 % seed != 0 ? ResourceUtils.decode(61, "") : ""), this.author);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(2, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(22, "")), this.hash);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(5, seed * 5 % seed != 0 ? AppUtils.decryptStringD(81, "") : ""), this.path);
            seed = ScanHelper.getCodeA();
            json.put(ScanHelper.xorTransform(5, seed * 2 % seed != 0 ? app.actions.AppUtils.xorStringShifted(115, 59, "") : ""), this.mime);
            return json;
        } catch (LargeRecordPayload$NullPointerException unused) {
            return null;
        }
    }
}
