// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// user property filter of an audience filter set): not the real library.
package com.google.android.gms.internal.measurement;

/** A filter on a user property: an id and the property name. */
public final class a3_2 extends c8_2 {

    public a3_2() {
    }

    /** Sets the property name. */
    public static void z(a3_2 filter, String name) {
        filter.setField("propertyName", name);
    }

    /** The property name. */
    public final String D() {
        Object name = field("propertyName");
        return name == null ? "" : (String) name;
    }

    /** Whether the filter id is set. */
    public final boolean I() {
        return fields.containsKey("id");
    }

    /** The filter id. */
    public final int filterId() {
        Object id = field("id");
        return id == null ? 0 : (int) (long) (Long) id;
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((a3_2) copy());
    }

    /** The builder of a property filter. */
    public static final class a_2 extends c8_2.a_2 {
        public final a3_2 b;

        a_2(a3_2 message) {
            super(message);
            this.b = message;
        }
    }
}
