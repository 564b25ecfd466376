// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// upload batch: the bundles sent in one request): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** One upload batch: a list of bundles. Fields are kept by name in {@link c8_2#fields}. */
public final class y3_2 extends c8_2 {

    public y3_2() {
    }

    /** A builder of a new batch. */
    public static a_2 B() {
        return new a_2(new y3_2());
    }

    /** Adds a bundle to the batch. */
    public static void A(y3_2 batch, z3_2 bundle) {
        batch.<z3_2>repeated("bundles").add(bundle);
    }

    /** The bundles of the batch. */
    public final List<z3_2> bundles() {
        return repeated("bundles");
    }

    /** The number of bundles. */
    public final int y() {
        return bundles().size();
    }

    /** The first bundle. */
    public final z3_2 z() {
        return bundles().get(0);
    }

    /** The builder of a batch. */
    public static final class a_2 extends c8_2.a_2 {
        public final y3_2 b;

        a_2(y3_2 message) {
            super(message);
            this.b = message;
        }
    }
}
