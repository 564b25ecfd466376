// Stand-in for an obfuscated enum of Play services measurement: not the real library.
package com.google.android.gms.internal.measurement;

/** The states that the measurement code switches on. */
public enum kd_2 {
    a_5,
    b,
    d,
    e
}
