/*
 * Forwards app events to Firebase Analytics. handleEvent filters them: the main event with a
 * type-C parameter is reduced to at most three known parameters, two of them trimmed by
 * extractValue; the main event with any other type and the secondary event are dropped; every
 * other event is passed on whole. logEvent turns the map into a Bundle through toBundle, typing
 * each value as int, double or string by pattern matches, and hands it to the Firebase client.
 * logUserProperties sends each entry as a user property. Firebase calls are skipped while the
 * static analytics field is null.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.events.EventHandler;
import app.events.EventName;
import app.events.ParamKey;
import app.events.ParamValue;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.actions.AppUtils;
import app.model3.TextHelper;
import app.util.SessionJsonAdapter;

import app.strings.StringHelper;

public final class AnalyticsTracker implements EventHandler {
    /**
     * Set by AnalyticsLifecycleCallbacks when an activity attaches; null until then.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Finds the value that follows key in text: it locates the prefix built from key, skips past
     * the first delimiter after it, and keeps the characters up to the next delimiter, or to the
     * end when there is none. Returns an empty string when text does not contain key; a null text
     * throws NullPointerException.
     */
    public static String extractValue(String key, String text) {
        if (text.contains(key)) {
            String prefix = SessionJsonAdapter.joinTwo(key, "");
            int start = text.indexOf(prefix);
            String rest = text.substring(prefix.length() + start);
            String value = rest.substring(rest.indexOf("") + 1);
            if (value.indexOf("") == -1) {
                return value;
            }
            return value.substring(0, value.indexOf(""));
        }
        return "";
    }

    /**
     * The Bundle is built before the null check, so toBundle runs even when no Firebase instance
     * is set yet.
     */
    public static void logEvent(String name, ConcurrentMap params) {
        Bundle bundle = toBundle(params);
        FirebaseAnalytics instance = analytics;
        if (instance != null) {
            // enables collection, then logs the event
            s1_2 client = instance.a_5;
            client.e(new z1_2(client, Boolean.TRUE));
            s1_2 eventClient = analytics.a_5;
            eventClient.e(new n2_2(eventClient, null, name, bundle, false));
        }
    }

    /**
     * Returns an empty Bundle for null params. Each value is cast to String, so a non-string value
     * throws ClassCastException.
     */
    public static Bundle toBundle(ConcurrentMap params) {
        Bundle bundle = new Bundle();
        if (params == null) {
            return bundle;
        }
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            int code = c1.u();
            Matcher matcher = Pattern.compile(c1.v(70, 2,
                    code * 4 % code == 0 ? "" : AppUtils.xorStringShifted(42, 75, "")))
                    .matcher((CharSequence) entry.getValue());
            String value = (String) entry.getValue();
            // Only whether a match exists is tested; replace then works on literal text across the
            // whole value, not on the matched span.
            if (matcher.find()) {
                value = value.replace("", "");
            }
            boolean isDecimal = false;
            boolean isInteger;
            if (value == null) {
                isInteger = false;
            } else {
                int intCode = AppUtils.fallbackValue();
                isInteger = Pattern.matches(AppUtils.xorStringShifted(5, 37,
                        intCode * 3 % intCode == 0 ? "" : AppUtils.xorStringShifted(104, 6, "")),
                        value);
            }
            // The integer check comes first, so a value matching both patterns is stored with
            // putInt and the decimal check never runs for it.
            if (isInteger) {
                bundle.putInt((String) entry.getKey(), Integer.parseInt(value));
                continue;
            }
            if (value != null) {
                int decimalCode = StringHelper.code();
                isDecimal = Pattern.matches(StringHelper.decode(3, 99,
                        decimalCode * 2 % decimalCode != 0 ? StringHelper.decode(74, 42, "")
                        : ""), value);
            }
            String key = (String) entry.getKey();
            if (isDecimal) {
                bundle.putDouble(key, Double.parseDouble(value));
                continue;
            }
            // A value matching neither pattern is kept as its original string.
            bundle.putString(key, value);
        }
        return bundle;
    }

    /**
     * A null map throws NullPointerException. Because the analytics check sits inside the loop,
     * entries are skipped one by one while it is null, and each key and value must be a String.
     */
    public static void logUserProperties(ConcurrentMap properties) {
        Iterator iterator = properties.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (analytics != null) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                s1_2 client = analytics.a_5;
                client.e(new o2_2(client, (String) null, key, value, false));
            }
        }

    }

    /**
     * Four outcomes: the main event with type C is logged in filtered form, the main event with
     * any other type is dropped, the secondary event is always dropped, and any other event is
     * logged with all its params.
     */
    public final void handleEvent(String eventName, ConcurrentHashMap params) {
        if (EventName.MAIN.value.equals(eventName)) {
            if (ParamValue.TYPE_C.value.equals(params.get(ParamKey.KEY_TYPE.value))) {
                // Only the listed parameters are copied, under EventParams names, so any other
                // parameters of the main event never reach Firebase.
                ConcurrentHashMap filtered = new ConcurrentHashMap();
                int code;
                if (params.containsKey(ParamKey.KEY_FIRST.value)) {
                    String firstKey = EventParams.KEY_A.value;
                    code = TextHelper.code();
                    String fallback = code * 3 % code == 0
                            ? ""
                            : TextHelper.decode(40, 6, "");
                    // Stores the part of the first parameter that follows a key computed at
                    // runtime, or an empty string when that key does not occur.
                    filtered.put(firstKey, extractValue(TextHelper.decode(119, 4, fallback), (String) params.get(ParamKey.KEY_FIRST.value)));
                }

                if (params.containsKey(ParamKey.KEY_SECOND.value)) {
                    String secondKey = EventParams.KEY_B.value;
                    code = TextHelper.code();
                    String fallback = code * 2 % code == 0
                            ? ""
                            : app.model8.TextHelper.decode(121, "");
                    filtered.put(secondKey, extractValue(TextHelper.decode(22, 4, fallback), (String) params.get(ParamKey.KEY_SECOND.value)));
                }

                if (params.containsKey(ParamKey.KEY_THIRD.value)) {
                    // The third parameter is copied as is, with no extraction.
                    filtered.put(EventParams.KEY_C.value, params.get(ParamKey.KEY_THIRD.value));
                }

                // Logged under the original event name with only the filtered parameters.
                logEvent(eventName, filtered);
            }
        } else if (!EventName.SECONDARY.value.equals(eventName)) {
            logEvent(eventName, params);
        }

    }
}
