// Stand-in for an obfuscated class of Play services measurement (an event as the rules engine sees it):
// not the real library.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** An event for the rules engine: its name, its time and its parameters. */
public final class e_2 {
    public String a_5;
    public long b;
    public final Map<String, Object> c;

    public e_2(String name, long timestamp, Map<String, Object> params) {
        this.a_5 = name;
        this.b = timestamp;
        this.c = new HashMap<>();
        if (params != null) {
            this.c.putAll(params);
        }
    }

    /** A copy that the engine may change without touching this event. */
    public final e_2 a() {
        return new e_2(a_5, b, c);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 event = (e_2) other;
        return b == event.b && java.util.Objects.equals(a_5, event.a_5) && c.equals(event.c);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(a_5, b, c);
    }
}
