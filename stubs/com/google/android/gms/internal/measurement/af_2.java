// Stand-in for an obfuscated class of Play services measurement (a named value of the rules engine that
// is worked out only when a program first reads it): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

/** A named value for the rules engine, computed by its callable on first use and kept after that. */
public final class af_2 {
    public final String a_5;
    public final Callable<?> b;
    private Object value;
    private boolean computed;

    public af_2(String name, Callable<?> source) {
        this.a_5 = name;
        this.b = source;
    }

    /** The value, computed on the first call. */
    public final synchronized Object a() throws Exception {
        if (!computed) {
            value = b.call();
            computed = true;
        }
        return value;
    }
}
