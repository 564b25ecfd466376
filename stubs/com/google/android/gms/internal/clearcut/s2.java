// Stand-in for com.google.android.gms.internal.clearcut.s2: not the real library
package com.google.android.gms.internal.clearcut;

/** A part of the clearcut logger that the program makes once and keeps. */
public final class s2 {

    public s2() {
    }
}
