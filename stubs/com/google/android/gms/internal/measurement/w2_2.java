// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// audience filter set: event filters and user property filters): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** A filter set: an id, event filters ({@link x2_2}) and property filters ({@link a3_2}). */
public final class w2_2 extends c8_2 {

    public w2_2() {
    }

    /** Puts an event filter at the index. */
    public static void A(w2_2 set, int index, x2_2 filter) {
        set.<x2_2>repeated("eventFilters").set(index, filter);
    }

    /** Puts a property filter at the index. */
    public static void B(w2_2 set, int index, a3_2 filter) {
        set.<a3_2>repeated("propertyFilters").set(index, filter);
    }

    /** Whether the id is set. */
    public final boolean J() {
        return fields.containsKey("id");
    }

    /** The id. */
    public final int y() {
        Object id = field("id");
        return id == null ? 0 : (int) (long) (Long) id;
    }

    /** The number of event filters. */
    public final int C() {
        return this.<x2_2>repeated("eventFilters").size();
    }

    /** The event filter at the index. */
    public final x2_2 z(int index) {
        return this.<x2_2>repeated("eventFilters").get(index);
    }

    /** The event filters. */
    public final List<x2_2> H() {
        return Collections.unmodifiableList(this.<x2_2>repeated("eventFilters"));
    }

    /** The number of property filters. */
    public final int E() {
        return this.<a3_2>repeated("propertyFilters").size();
    }

    /** The property filter at the index. */
    public final a3_2 D(int index) {
        return this.<a3_2>repeated("propertyFilters").get(index);
    }

    /** The property filters. */
    public final List<a3_2> I() {
        return Collections.unmodifiableList(this.<a3_2>repeated("propertyFilters"));
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((w2_2) copy());
    }

    /** The builder of a filter set. */
    public static final class a_2 extends c8_2.a_2 {
        public final w2_2 b;

        a_2(w2_2 message) {
            super(message);
            this.b = message;
        }
    }
}
