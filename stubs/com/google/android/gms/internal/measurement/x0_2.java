// Stand-in for an obfuscated class of Play services measurement (the error of its rules engine):
// not the real library.
package com.google.android.gms.internal.measurement;

/** Thrown when the rules engine cannot load or run a program. */
public class x0_2 extends Exception {

    public x0_2(String message) {
        super(message);
    }
}
