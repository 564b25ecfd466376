// Stand-in for com.google.android.gms.internal.measurement.u4_2: not the real library
package com.google.android.gms.internal.measurement;

/** Checks of the rule language. */
public final class u4_2 {

    private u4_2() {
    }

    // A command runs only within a scope
    public static void f(p5_2 scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope to run in");
        }
    }
}
