// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of a rules
// program that an app's config carries): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** A rules program: its body ({@link b_2}), a version and a list of statements. */
public final class k4_2 extends c8_2 {

    public k4_2() {
    }

    /** The body of the program. */
    public final b_2 y() {
        Object body = field("body");
        return body == null ? new b_2() : (b_2) body;
    }

    /** The body of a program: its version and its statements. */
    public static final class b_2 extends c8_2 {

        public b_2() {
        }

        /** The version of the program. */
        public final long y() {
            Object version = field("version");
            return version == null ? 0L : (Long) version;
        }

        /** The statements. */
        public final List<j4_2> B() {
            return Collections.unmodifiableList(this.<j4_2>repeated("statements"));
        }
    }
}
