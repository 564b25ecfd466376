package app.util;

import android.util.JsonReader;

import com.google.android.gms.internal.measurement.c1;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;

import app.actions.BindingKey;

import cipher.CharCipher;

import app.analytics3.AppUtils;

import events.EventAdapters;
import events.EventWriter;

import json.JsonAdapters;

import net.UrlUtils;

import app.format.ResourceUtils;

import result.Result2;

import text.TextHelper;

import url.UrlTypes;

public final class SdkHelper implements EventAdapters.EventAdapter, JsonAdapters.JsonAdapter {
    public static String getErrorMessage(int errorCode) {
        if (errorCode == 1) {
            return "Current Android version is not supported. SDK requires newer version of Android.";
        }
        if (errorCode == 2) {
            return "Device does not have camera.";
        }
        if (errorCode == 3) {
            return "Device is blacklisted.";
        }
        if (errorCode == 4) {
            return "Entered license is invalid.";
        }
        if (errorCode == 5) {
            return "Entered license does not allow using SDK outside of default provided activities.";
        }
        if (errorCode != 6) {
            throw null;
        }
        return "Device CPU has incompatible architecture.";
    }

    public static String getStatusName(int status) {
        if (status == 1) {
            return "NotPerformed";
        }
        if (status == 2) {
            return "Failed";
        }
        if (status == 3) {
            return "Success";
        }
        return "null";
    }

    public static int putEncoded(
        int code, int errorBase, String text, HashMap map, String key
    ) {
        map.put(key, AppUtils.decryptStringC(code, errorBase, text));
        return AppUtils.getFlagsL();
    }

    // Rebuilds the record around the source URL, or returns null when the source has none
    public static UrlTypes.UrlRecord convert(Object value, UrlTypes.UrlSource source) {
        UrlTypes.UrlRecord record = (UrlTypes.UrlRecord) value;
        URL url = source.url;
        UrlTypes.UrlRecord result;
        if (url != null) {
            int nameSeed = AppUtils.getFlagsV();
            String queryName = AppUtils.decryptStringD(
                3,
                nameSeed * 3 % nameSeed != 0
                    ? CharCipher.apply(57, 65, "")
                    : ""
            );
            int valueSeed = AppUtils.getFlagsV();
            String queryValue = AppUtils.decryptStringD(
                5,
                valueSeed * 2 % valueSeed != 0
                    ? AppUtils.decryptStringC(85, 91, "")
                    : ""
            );
            UrlUtils.appendQuery(url, queryName, queryValue);
            result = new UrlTypes.UrlRecord(url, record.id, record.label);
        } else {
            result = null;
        }
        return result;
    }

    public static String appendLocalized(int localizedTextId, String suffix, StringBuilder builder) {
        builder.append(TextHelper.decodeText(localizedTextId, suffix));
        return builder.toString();
    }

    public static String concat(String first, String second) { return new StringBuilder(first).append(second).toString(); }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonAdapters.parseAny(reader);
    }

    public static HashMap singletonMap(Class type, BindingKey bindingKey) {
        HashMap map = new HashMap<>();
        map.put(type, bindingKey);
        return map;
    }

    public static Result2 newEmptyResult(int code, int errorBase, String text) {
        c1.v(code, errorBase, text);
        return new Result2();
    }

    public static String appendText(int textId, String suffix, StringBuilder builder) {
        builder.append(ResourceUtils.formatResource(textId, suffix));
        return builder.toString();
    }

    public static int snapshotCount(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
        return AppUtils.getFlagsV();
    }

    @Override
    public void write(EventWriter writer) {
    }

    public static String appendDecoded(int k0, String s1, String text) {
        return text;
    }

    // Appends the hidden text to the builder and hands back the builder's text
    public static String appendAndBuild(int k0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    // Appends the hidden text to the builder and hands back the builder's text
    public static String appendDecoded(int k0, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    // A field's properties: the one annotation under its type
    public static java.util.HashMap withAnnotation(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    // A field's properties: the one annotation under its type
    public static java.util.HashMap propertyOf(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int seedOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
