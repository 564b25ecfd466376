// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// user property): not the real library.
package com.google.android.gms.internal.measurement;

/** One user property: a name, the time it was set and one value, a string, a whole number or a double. */
public final class d4_2 extends c8_2 {

    public d4_2() {
    }

    /** A builder of a new user property. */
    public static a_2 L() {
        return new a_2(new d4_2());
    }

    /** Sets the time it was set, in milliseconds. */
    public static void A(d4_2 property, long timestamp) {
        property.setField("timestamp", timestamp);
    }

    /** Sets the name. */
    public static void B(d4_2 property, String name) {
        property.setField("name", name);
    }

    /** Clears the string value. */
    public static void C(d4_2 property) {
        property.clearField("string");
    }

    /** Clears the whole-number value. */
    public static void E(d4_2 property) {
        property.clearField("long");
    }

    /** Clears the double value. */
    public static void J(d4_2 property) {
        property.clearField("double");
    }

    /** Sets the string value. */
    public static void H(d4_2 property, String value) {
        property.setField("string", value);
    }

    /** Sets the whole-number value. */
    public static void G(d4_2 property, long value) {
        property.setField("long", value);
    }

    /** Sets the double value. */
    public static void z(d4_2 property, double value) {
        property.setField("double", value);
    }

    /** The name. */
    public final String N() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }

    /** Whether the time it was set is set. */
    public final boolean S() {
        return fields.containsKey("timestamp");
    }

    /** The time it was set, in milliseconds. */
    public final long K() {
        Object timestamp = field("timestamp");
        return timestamp == null ? 0L : (Long) timestamp;
    }

    /** Whether the string value is set. */
    public final boolean T() {
        return fields.containsKey("string");
    }

    /** The string value. */
    public final String O() {
        Object value = field("string");
        return value == null ? "" : (String) value;
    }

    /** Whether the whole-number value is set. */
    public final boolean R() {
        return fields.containsKey("long");
    }

    /** The whole-number value. */
    public final long I() {
        Object value = field("long");
        return value == null ? 0L : (Long) value;
    }

    /** Whether the double value is set. */
    public final boolean P() {
        return fields.containsKey("double");
    }

    /** The double value. */
    public final double y() {
        Object value = field("double");
        return value == null ? 0d : (Double) value;
    }

    /** The builder of a user property. */
    public static final class a_2 extends c8_2.a_2 {
        public final d4_2 b;

        a_2(d4_2 message) {
            super(message);
            this.b = message;
        }
    }
}
