// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// event parameter): not the real library.
package com.google.android.gms.internal.measurement;

/** One event parameter: a name and one value, a string, a whole number, a float or a double. */
public final class w3_2 extends c8_2 {

    public w3_2() {
    }

    /** A builder of a new parameter. */
    public static a_2 N() {
        return new a_2(new w3_2());
    }

    /** The name. */
    public final String P() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }

    /** The string value. */
    public final String Q() {
        Object value = field("string");
        return value == null ? "" : (String) value;
    }

    /** The whole-number value. */
    public final long L() {
        Object value = field("long");
        return value == null ? 0L : (Long) value;
    }

    /** The double value. */
    public final double y() {
        Object value = field("double");
        return value == null ? 0d : (Double) value;
    }

    /** The float value. */
    public final float G() {
        Object value = field("float");
        return value == null ? 0f : (Float) value;
    }

    /** Whether the double value is set. */
    public final boolean S() {
        return fields.containsKey("double");
    }

    /** Whether the float value is set. */
    public final boolean T() {
        return fields.containsKey("float");
    }

    /** Whether the whole-number value is set. */
    public final boolean U() {
        return fields.containsKey("long");
    }

    /** Whether the string value is set. */
    public final boolean W() {
        return fields.containsKey("string");
    }

    /** The builder of a parameter. */
    public static final class a_2 extends c8_2.a_2 {
        public final w3_2 b;

        a_2(w3_2 message) {
            super(message);
            this.b = message;
        }

        /** Sets the name. */
        public final a_2 m(String name) {
            b.setField("name", name);
            return this;
        }

        /** Sets the whole-number value. */
        public final a_2 l(Long value) {
            b.setField("long", value);
            return this;
        }

        /** Sets the double value. */
        public final a_2 setDouble(double value) {
            b.setField("double", value);
            return this;
        }

        /** Sets the string value. */
        public final a_2 n(String value) {
            b.setField("string", value);
            return this;
        }
    }
}
