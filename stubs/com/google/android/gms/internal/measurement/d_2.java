// Stand-in for an obfuscated class of Play services measurement (what the rules engine made of an
// event): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The result of running the rules on an event: the event as it came, as the rules left it, and the extra events they logged. */
public final class d_2 {
    public e_2 b;
    public e_2 c;
    public final List<e_2> d = new ArrayList<>();

    /** Starts over with a new event: the current one is a copy of it and no extra events are logged yet. */
    public final void a(e_2 event) {
        this.b = event;
        this.c = event.a();
        this.d.clear();
    }
}
