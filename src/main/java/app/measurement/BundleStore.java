/*
 * Persists a Bundle of string, long and double values (plus int and long arrays when enabled) as
 * one JSON array string under a single SharedPreferences key, and reads it back lazily. getBundle
 * parses the stored string on first use and caches the result, while save writes through serialize
 * (or removes the key when the bundle is empty) and replaces the cache, so later reads return the
 * saved bundle without reparsing. Entries that cannot be converted in either direction are logged
 * and skipped rather than failing the whole bundle.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.rd_2;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import actions.AppUtils;
import base.StringDecoder;
import common.CharCodec;
import lang.TextDecoder;
import util.StringUtil;

public final class BundleStore {
    /**
     * Preference name holding the serialized array; the constructor rejects an empty value through
     * checkNotEmpty.
     */
    public final String key;

    public final AppPreferences service;
    /**
     * Null until the first getBundle or save; both leave it non-null, and getBundle only parses
     * while it is null.
     */
    public Bundle cachedBundle;
    /**
     * Fallback returned when nothing is stored or the stored array cannot be parsed; it is a
     * mutable Bundle, so a caller changing the returned bundle changes this instance.
     */
    public final Bundle emptyBundle;

    /**
     * Each array element is an object carrying a name, a type tag and a value string; a
     * JSONException or NumberFormatException inside one element drops only that element and logs
     * it. For example, a stored array holding one valid long entry and one long entry whose value
     * is "abc" yields a bundle with just the first key, because Long.parseLong throws on the
     * second.
     */
    public final Bundle getBundle() {
        if (cachedBundle == null) {
            // A missing key gives null, which skips parsing and falls through to emptyBundle
            // below.
            String json = service.getPreferences().getString(key, null);
            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray entries = new JSONArray(json);
                    for (int i = 0; i < entries.length(); i++) {
                        try {
                            JSONObject entry = entries.getJSONObject(i);
                            String entryKey = entry.getString("");
                            String entryType = entry.getString("");
                            // The type tag selects the Bundle setter; array types also need the feature flag.
                            int type = -1;
                            // The hash only narrows to a candidate and equals confirms it, since
                            // different strings can share a hash; any tag that matches no case
                            // leaves type at -1 and reaches the default branch, which logs the
                            // tag.
                            switch (entryType.hashCode()) {
                                case 100:
                                    if (entryType.equals("")) {
                                        type = 1;
                                    }
                                    break;
                                case 108:
                                    if (entryType.equals("")) {
                                        type = 2;
                                    }
                                    break;
                                case 115:
                                    if (entryType.equals("")) {
                                        type = 0;
                                    }
                                    break;
                                case 3352: {
                                    int seed = StringDecoder.seed();
                                    if (entryType.equals(StringDecoder.decode(2,
                                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(122, "")))) {
                                        type = 3;
                                    }
                                    break;
                                }
                                case 3445: {
                                    int seed = StringDecoder.seed();
                                    String tag = seed * 4 % seed == 0 ? "" : TextDecoder.decode(35, 72, "");
                                    if (entryType.equals(StringDecoder.decode(3, tag))) {
                                        type = 4;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            switch (type) {
                                case 0:
                                    bundle.putString(entryKey, entry.getString(""));
                                    break;
                                case 1:
                                    // Numbers are stored as strings, so they are parsed here; a
                                    // malformed number throws NumberFormatException, caught below,
                                    // and only this entry is lost.
                                    bundle.putDouble(entryKey, Double.parseDouble(entry.getString("")));
                                    break;
                                case 2:
                                    bundle.putLong(entryKey, Long.parseLong(entry.getString("")));
                                    break;
                                case 3:
                                    // Both calls must return true; otherwise the array entry is
                                    // skipped without any log, unlike an unknown tag.
                                    if (rd_2.a() && service.getOptions().resolveBoolean(null, AppSettings.booleanSettingDefaultFalseC)) {
                                        JSONArray items = new JSONArray(entry.getString(""));
                                        int[] values = new int[items.length()];
                                        for (int j = 0; j < values.length; j++) {
                                            // optInt yields 0 for a missing or non-numeric
                                            // element, so the array keeps its length, e.g.
                                            // [1,"x",3] becomes {1, 0, 3}.
                                            values[j] = items.optInt(j);
                                        }
                                        bundle.putIntArray(entryKey, values);
                                    }
                                    break;
                                case 4:
                                    if (rd_2.a() && service.getOptions().resolveBoolean(null, AppSettings.booleanSettingDefaultFalseC)) {
                                        JSONArray items = new JSONArray(entry.getString(""));
                                        long[] values = new long[items.length()];
                                        for (int j = 0; j < values.length; j++) {
                                            values[j] = items.optLong(j);
                                        }
                                        bundle.putLongArray(entryKey, values);
                                    }
                                    break;
                                default: {
                                    int seed = StringDecoder.seed();
                                    service.getLogger().errorLogger.logWithValue(entryType, StringDecoder.decode(5,
                                            seed * 5 % seed != 0 ? StringUtil.decodePair(73, 99, "") : ""));
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            int seed = StringDecoder.seed();
                            service.getLogger().errorLogger.logMessage(StringDecoder.decode(4,
                                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(16, "")));
                        } catch (NumberFormatException e) {
                            int seed = StringDecoder.seed();
                            service.getLogger().errorLogger.logMessage(StringDecoder.decode(4,
                                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(16, "")));
                        }
                    }
                    // Assigned only after the whole loop, so an exception from the outer array
                    // parse leaves the cache null.
                    cachedBundle = bundle;
                } catch (JSONException e) {
                    // The stored string is not valid JSON; the cache then falls back to
                    // emptyBundle below, and since it is non-null afterwards the same string is
                    // not parsed again on later calls.
                    int seed = StringDecoder.seed();
                    service.getLogger().errorLogger.logMessage(StringDecoder.decode(5,
                            seed * 4 % seed == 0 ? "" : CharCodec.decode(11, "")));
                }
            }
            // Reached both when the key is absent and when outer parsing failed.
            if (cachedBundle == null) {
                cachedBundle = emptyBundle;
            }
        }
        return cachedBundle;
    }

    /**
     * Each non-null value becomes an object with its name, a string form of the value and a type
     * tag; null values are skipped. When the setting at the next check is false, only String, Long
     * and Double are written. For example, {a: 5L, b: true} produces one entry for a, while b is
     * logged with its Boolean class and left out.
     */
    public final String serialize(Bundle bundle) {
        JSONArray entries = new JSONArray();
        for (String name : bundle.keySet()) {
            Object value = bundle.get(name);
            if (value != null) {
                try {
                    JSONObject entry = new JSONObject();
                    entry.put("", name);
                    rd_2.a();
                    if (service.getOptions().resolveBoolean(null, AppSettings.booleanSettingDefaultFalseC)) {
                        if (value instanceof String) {
                            entry.put("", String.valueOf(value));
                            entry.put("", "");
                            entries.put(entry);
                        } else if (value instanceof Long) {
                            entry.put("", String.valueOf(value));
                            entry.put("", "");
                            entries.put(entry);
                        } else if (value instanceof int[]) {
                            // Arrays.toString gives text such as "[1, 2, 3]", which is valid JSON,
                            // so getBundle can read it back with new JSONArray.
                            entry.put("", Arrays.toString((int[]) value));
                            int seed = com.google.android.gms.internal.measurement.c1.u();
                            entry.put("", com.google.android.gms.internal.measurement.c1.v(53, 2,
                                    seed * 2 % seed != 0 ? StringUtil.decode(125, "") : ""));
                            entries.put(entry);
                        } else if (value instanceof long[]) {
                            entry.put("", Arrays.toString((long[]) value));
                            int seed = com.google.android.gms.internal.measurement.c1.u();
                            entry.put("", com.google.android.gms.internal.measurement.c1.v(57, 2,
                                    seed * 2 % seed != 0 ? AppUtils.xorStringShifted(74, 18, "") : ""));
                            entries.put(entry);
                        } else if (value instanceof Double) {
                            entry.put("", String.valueOf(value));
                            entry.put("", "");
                            entries.put(entry);
                        } else {
                            // Any other type, such as Integer or Boolean, is logged with its class
                            // and left out of the array.
                            int seed = com.google.android.gms.internal.measurement.c1.u();
                            service.getLogger().errorLogger.logWithValue(value.getClass(),
                                    com.google.android.gms.internal.measurement.c1.v(37, 6,
                                            seed * 2 % seed == 0 ? "" : StringUtil.decode(124, "")));
                        }
                    } else {
                        // The value is turned into a string before its type is checked; for an
                        // unsupported type the entry object is built but never added.
                        entry.put("", String.valueOf(value));
                        if (value instanceof String) {
                            entry.put("", "");
                            entries.put(entry);
                        } else if (value instanceof Long) {
                            entry.put("", "");
                            entries.put(entry);
                        } else if (value instanceof Double) {
                            entry.put("", "");
                            entries.put(entry);
                        } else {
                            int seed = com.google.android.gms.internal.measurement.c1.u();
                            service.getLogger().errorLogger.logWithValue(value.getClass(),
                                    com.google.android.gms.internal.measurement.c1.v(66, 5,
                                            seed * 3 % seed != 0 ? StringDecoder.decodeRange("", 65, 58) : ""));
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException drops only this entry; the loop continues with the next key.
                    int seed = com.google.android.gms.internal.measurement.c1.u();
                    service.getLogger().errorLogger.logWithValue(e,
                            com.google.android.gms.internal.measurement.c1.v(27, 4,
                                    seed * 5 % seed == 0 ? "" : TextDecoder.decode(72, 81, "")));
                }
            }
        }
        return entries.toString();
    }

    /**
     * A null bundle is treated as empty, and an empty bundle removes the key, so a fresh instance
     * finds nothing stored and returns emptyBundle. apply() writes asynchronously, while the cache
     * is updated at once so reads on this instance do not wait for the write.
     */
    public final void save(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = service.getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove(key);
        } else {
            edit.putString(key, serialize(bundle));
        }
        edit.apply();
        // The cache holds the caller's Bundle object itself, so later changes the caller makes to
        // it show up in getBundle.
        cachedBundle = bundle;
    }

    public BundleStore(AppPreferences appPreferences, String str) {
        service = appPreferences;
        // Fails fast on an empty key before any field that depends on it is set.
        Preconditions.checkNotEmpty(str);
        key = str;
        emptyBundle = new Bundle();
    }
}
