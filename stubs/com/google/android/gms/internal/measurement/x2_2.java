// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// event filter of an audience filter set): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** A filter on events: an id, the event name and filters on its parameters ({@link y2_2}). */
public final class x2_2 extends c8_2 {

    public x2_2() {
    }

    /** Sets the event name. */
    public static void B(x2_2 filter, String name) {
        filter.setField("eventName", name);
    }

    /** Puts a parameter filter at the index. */
    public static void A(x2_2 filter, int index, y2_2 param) {
        filter.<y2_2>repeated("params").set(index, param);
    }

    /** The event name. */
    public final String H() {
        Object name = field("eventName");
        return name == null ? "" : (String) name;
    }

    /** The number of parameter filters. */
    public final int y() {
        return this.<y2_2>repeated("params").size();
    }

    /** The parameter filter at the index. */
    public final y2_2 z(int index) {
        return this.<y2_2>repeated("params").get(index);
    }

    /** The parameter filters. */
    public final List<y2_2> params() {
        return Collections.unmodifiableList(this.<y2_2>repeated("params"));
    }

    /** Whether the filter id is set. */
    public final boolean N() {
        return fields.containsKey("id");
    }

    /** The filter id. */
    public final int filterId() {
        Object id = field("id");
        return id == null ? 0 : (int) (long) (Long) id;
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((x2_2) copy());
    }

    /** The builder of an event filter. */
    public static final class a_2 extends c8_2.a_2 {
        public final x2_2 b;

        a_2(x2_2 message) {
            super(message);
            this.b = message;
        }
    }
}
