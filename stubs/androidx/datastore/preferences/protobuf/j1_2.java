// Stand-in for an obfuscated class under androidx.datastore.preferences.protobuf: not the real library.
package androidx.datastore.preferences.protobuf;

import org.json.JSONObject;

/** Preference store helpers: value conversion for JSON and key naming. */
public class j1_2 implements app.notify.NoticeHub {
    public static final app.measurement.ValueSupplier3<Long> b = () -> 1000L;

    /** Turns a value into something a JSONObject holds: its text, or JSON null when absent. */
    public static Object u(Object value) {
        return value == null ? JSONObject.NULL : String.valueOf(value);
    }

    /** The key under which a named value is kept: the name without surrounding blanks. */
    public static String z(String name) {
        return name == null ? "" : name.trim();
    }

    /** The store, ready for use (this stand-in keeps nothing that needs preparing). */
    public j1_2 n() {
        return this;
    }
}
