// Stand-in for com.google.android.gms.internal.clearcut.j_2: not the real library
package com.google.android.gms.internal.clearcut;

/** Gives one stored value. */
public interface j_2 {
    Object b();
}
