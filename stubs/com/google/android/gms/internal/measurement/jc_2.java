// Stand-in for com.google.android.gms.internal.measurement.jc_2: not the real library
package com.google.android.gms.internal.measurement;

/** The database access that measurement rules are given as a native object. */
public class jc_2 {

    public final Object a_5;

    public jc_2(Object databaseAccess) {
        this.a_5 = databaseAccess;
    }
}
