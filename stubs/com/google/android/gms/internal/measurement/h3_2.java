// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of the
// settings of one event name in an app's config): not the real library.
package com.google.android.gms.internal.measurement;

/** The settings of one event: its name, two flags and a sampling rate. */
public final class h3_2 extends c8_2 {

    public h3_2() {
    }

    /** Sets the name. */
    public static void z(h3_2 event, String name) {
        event.setField("name", name);
    }

    /** The name. */
    public final String A() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }

    /** Whether the first flag is set. */
    public final boolean E() {
        return fields.containsKey("first");
    }

    /** The first flag. */
    public final boolean C() {
        Object value = field("first");
        return value != null && (Boolean) value;
    }

    /** Whether the second flag is set. */
    public final boolean G() {
        return fields.containsKey("second");
    }

    /** The second flag. */
    public final boolean D() {
        Object value = field("second");
        return value != null && (Boolean) value;
    }

    /** Whether the sampling rate is set. */
    public final boolean H() {
        return fields.containsKey("sampleRate");
    }

    /** The sampling rate: one event in this many is kept. */
    public final int y() {
        Object value = field("sampleRate");
        return value == null ? 0 : (int) (long) (Long) value;
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((h3_2) copy());
    }

    /** The builder of an event's settings. */
    public static final class a_2 extends c8_2.a_2 {
        public final h3_2 b;

        a_2(h3_2 message) {
            super(message);
            this.b = message;
        }

        /** The name of the event. */
        public final String l() {
            return b.A();
        }
    }
}
