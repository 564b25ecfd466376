// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import java.io.Serializable;

/** Serializable supplier that asks its source once and keeps the answer. */
public final class a6_2<T> implements y5_2<T>, Serializable {

    private final y5_2<T> source;
    private transient volatile boolean done;
    private transient T value;

    public a6_2(y5_2<T> source) {
        this.source = source;
    }

    @Override
    public T a() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.a();
                    done = true;
                }
            }
        }
        return value;
    }
}
