// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message naming
// one feature that an app's config turns on): not the real library.
package com.google.android.gms.internal.measurement;

/** A feature entry of an app's config: its name. */
public final class g3_2 extends c8_2 {

    public g3_2() {
    }

    /** The name. */
    public final String z() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }
}
