// Stand-in for com.google.android.gms.internal.clearcut.e_2: not the real library
package com.google.android.gms.internal.clearcut;

/** A key of a stored value. */
public class e_2 {

    public final Object b;

    public e_2(Object key) {
        this.b = key;
    }
}
