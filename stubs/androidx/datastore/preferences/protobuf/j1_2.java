// Stand-in for an obfuscated class under androidx.datastore.preferences.protobuf: not the real library.
package androidx.datastore.preferences.protobuf;

import org.json.JSONObject;

/** Preference store helpers: value conversion for JSON and key naming. */
public class j1_2 {

    /** Turns a value into something a JSONObject holds: its text, or JSON null when absent. */
    public static Object u(Object value) {
        return value == null ? JSONObject.NULL : String.valueOf(value);
    }

    /** The key under which a named value is kept: the name without surrounding blanks. */
    public static String z(String name) {
        return name == null ? "" : name.trim();
    }
}
