// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// parameter filter of an event filter): not the real library.
package com.google.android.gms.internal.measurement;

/** A filter on one event parameter: the parameter's name. */
public final class y2_2 extends c8_2 {

    public y2_2() {
    }

    /** Sets the parameter name. */
    public static void z(y2_2 filter, String name) {
        filter.setField("name", name);
    }

    /** The parameter name. */
    public final String D() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((y2_2) copy());
    }

    /** The builder of a parameter filter. */
    public static final class a_2 extends c8_2.a_2 {
        public final y2_2 b;

        a_2(y2_2 message) {
            super(message);
            this.b = message;
        }
    }
}
