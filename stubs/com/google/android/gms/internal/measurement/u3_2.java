// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// event): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** One event: a name, a timestamp and a list of parameters ({@link w3_2}). */
public final class u3_2 extends c8_2 {

    public u3_2() {
    }

    /** A builder of a new event. */
    public static a_2 M() {
        return new a_2(new u3_2());
    }

    /** Adds a parameter to the event. */
    public static void E(u3_2 event, w3_2 param) {
        if (param == null) {
            throw new NullPointerException();
        }
        event.<w3_2>repeated("params").add(param);
    }

    /** Removes the parameter at the index from the event. */
    public static void A(int index, u3_2 event) {
        event.<w3_2>repeated("params").remove(index);
    }

    /** The name. */
    public final String O() {
        Object name = field("name");
        return name == null ? "" : (String) name;
    }

    /** The parameters. */
    public final List<w3_2> P() {
        return Collections.unmodifiableList(this.<w3_2>repeated("params"));
    }

    /** Whether the timestamp is set. */
    public final boolean S() {
        return fields.containsKey("timestamp");
    }

    /** The timestamp, in milliseconds. */
    public final long L() {
        Object timestamp = field("timestamp");
        return timestamp == null ? 0L : (Long) timestamp;
    }

    /** The builder of an event. */
    public static final class a_2 extends c8_2.a_2 {
        public final u3_2 b;

        a_2(u3_2 message) {
            super(message);
            this.b = message;
        }

        /** The parameters of the event being built. */
        public final List<w3_2> q() {
            return b.P();
        }

        /** Sets the name of the event being built. */
        public final a_2 setName(String name) {
            b.setField("name", name);
            return this;
        }

        /** Sets the timestamp (in milliseconds) of the event being built. */
        public final a_2 setTimestamp(long timestamp) {
            b.setField("timestamp", timestamp);
            return this;
        }

        /** The name of the event being built. */
        public final String p() {
            return b.O();
        }
    }
}
