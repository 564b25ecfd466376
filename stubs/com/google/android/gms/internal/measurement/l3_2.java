// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// key/value setting of an app's config): not the real library.
package com.google.android.gms.internal.measurement;

/** A setting of an app's config: a key and a value. */
public final class l3_2 extends c8_2 {

    public l3_2() {
    }

    /** The key. */
    public final String z() {
        Object key = field("key");
        return key == null ? "" : (String) key;
    }

    /** The value. */
    public final String A() {
        Object value = field("value");
        return value == null ? "" : (String) value;
    }
}
