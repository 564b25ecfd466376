// Stand-in for com.google.android.gms.internal.measurement.ka_2: not the real library
package com.google.android.gms.internal.measurement;

/** A holder of one object that the library hands around (for a map: its user interface settings). */
public final class ka_2 {
    public final Object a_5;

    public ka_2(Object held) {
        this.a_5 = held;
    }
}
