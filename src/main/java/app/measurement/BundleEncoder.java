package app.measurement;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * The event processor's helper for its messages: reading them from bytes, finding and setting event
 * parameters and user properties, dumping an upload batch for the log, hashing, and the upload timing
 * test.
 */
public final class BundleEncoder extends StartStopTask {

    public BundleEncoder(EventProcessor processor) {
        super(processor);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /** Adds the message in {@code data} to the builder and hands the builder back. */
    public static c8_2.a_2 parseFrom(c8_2.a_2 builder, byte[] data) throws k8_2 {
        try {
            return builder.mergeFrom(data);
        } catch (k8_2 e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            k8_2 error = new k8_2(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    /** The index of the user property with the name in the bundle being built, or -1. */
    public static int findIndex(z3_2.a_2 bundle, String name) {
        List<com.google.android.gms.internal.measurement.d4_2> properties = bundle.b.userProperties();
        for (int i = 0; i < properties.size(); i++) {
            if (name.equals(properties.get(i).N())) {
                return i;
            }
        }
        return -1;
    }

    /** The parameter of the event with the name, or null. */
    public static w3_2 findParam(u3_2 event, String name) {
        for (w3_2 param : event.P()) {
            if (param.P().equals(name)) {
                return param;
            }
        }
        return null;
    }

    /** Sets the whole-number parameter of the event being built, replacing one of the same name. */
    public static void setParam(u3_2.a_2 event, String name, long value) {
        w3_2 param = (w3_2) w3_2.N().m(name).l(Long.valueOf(value)).h();
        List<w3_2> params = event.q();
        for (int i = 0; i < params.size(); i++) {
            if (name.equals(params.get(i).P())) {
                event.j();
                u3_2.A(i, event.b);
                break;
            }
        }
        event.j();
        u3_2.E(event.b, param);
    }

    /** Whether the text is a decimal number: an optional minus sign, digits and at most one point. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty() || text.length() > 310) {
            return false;
        }
        int start = text.charAt(0) == '-' ? 1 : 0;
        boolean digit = false;
        boolean point = false;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if (c == '.' && !point) {
                point = true;
            } else {
                return false;
            }
        }
        return digit;
    }

    /**
     * Whether enough time has passed since {@code timestamp} (in milliseconds): more than {@code window}
     * milliseconds, or there is no timestamp or no window.
     */
    public final boolean isWithinLimit(long timestamp, long window) {
        if (timestamp == 0L || window <= 0L) {
            return true;
        }
        return Math.abs(getClock().currentTimeMillis() - timestamp) > window;
    }

    /** Whether the app's config takes the ad personalization setting out of the user's hands. */
    public final boolean isExcluded(String appId) {
        AppConfigStore store = getStorage();
        return store.isAdsPersonalized(appId);
    }

    /** A hash of the text: the last eight bytes of its digest, or 0 when there is no text or digest. */
    public final long computeHash(String text) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        MessageDigest digest = MeasurementUtils.getDigest();
        if (digest == null) {
            return 0L;
        }
        return MeasurementUtils.lastBytesToLong(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The event name as the log shows it. */
    public final String encodeKey(String name) {
        return ((AppMeasurementService) this.delegate).appStore.formatEventName(name);
    }

    /** The bytes compressed with gzip, for an upload's body. */
    public final byte[] compress(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            gzip.write(data);
            gzip.close();
            bytes.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            getLogger().errorLogger.logWithValue(e, "");
            throw e;
        }
    }

    /** The batch as readable text for the log. */
    public final String encodeToString(y3_2 batch) {
        if (batch == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        appendMessage(text, batch, 0);
        return text.toString();
    }

    private static void appendMessage(StringBuilder text, c8_2 message, int depth) {
        for (Map.Entry<String, Object> field : message.fields.entrySet()) {
            appendValue(text, field.getKey(), field.getValue(), depth);
        }
    }

    private static void appendValue(StringBuilder text, String name, Object value, int depth) {
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                appendValue(text, name, item, depth);
            }
            return;
        }
        for (int i = 0; i < depth; i++) {
            text.append("  ");
        }
        text.append(name);
        if (value instanceof c8_2) {
            text.append(" {\n");
            appendMessage(text, (c8_2) value, depth + 1);
            for (int i = 0; i < depth; i++) {
                text.append("  ");
            }
            text.append("}\n");
        } else {
            text.append(": ").append(value).append('\n');
        }
    }

    /**
     * The parameters of a bundle as a map for the rules engine; with {@code deep} set, bundles inside
     * it (alone, in arrays or in lists) become maps too, else they are left out.
     */
    public static java.util.HashMap<String, Object> toMap(android.os.Bundle bundle, boolean deep) {
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean nested = value instanceof android.os.Bundle || value instanceof android.os.Parcelable[]
                    || value instanceof java.util.ArrayList;
            if (!nested) {
                if (value != null) {
                    map.put(key, value);
                }
                continue;
            }
            if (!deep) {
                continue;
            }
            java.util.ArrayList<Object> items = new java.util.ArrayList<>();
            if (value instanceof android.os.Bundle) {
                map.put(key, toMap((android.os.Bundle) value, false));
                continue;
            }
            Iterable<?> elements = value instanceof java.util.ArrayList
                    ? (java.util.ArrayList<?>) value : java.util.Arrays.asList((android.os.Parcelable[]) value);
            for (Object element : elements) {
                if (element instanceof android.os.Bundle) {
                    items.add(toMap((android.os.Bundle) element, false));
                }
            }
            map.put(key, items);
        }
        return map;
    }

    /** The rules engine's event as an event parcel of the app itself. */
    public static app.measurement.EventParcel fromEvent(com.google.android.gms.internal.measurement.e_2 event) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putLong(entry.getKey(), ((Boolean) value) ? 1L : 0L);
            } else if (value != null) {
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        return new app.measurement.EventParcel(event.a_5, new app.measurement.EventParams(bundle), "", event.b);
    }
}
