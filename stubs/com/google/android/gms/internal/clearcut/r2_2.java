// Stand-in for com.google.android.gms.internal.clearcut.r2_2: not the real library
package com.google.android.gms.internal.clearcut;

/** A part of the clearcut logger that the program makes once and keeps. */
public final class r2_2 {

    public r2_2() {
    }
}
