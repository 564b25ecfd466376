// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/** Supplier that asks its source once and keeps the answer. */
public final class z5_2<T> implements y5_2<T> {

    private volatile y5_2<T> source;
    private volatile boolean done;
    private T value;

    public z5_2(y5_2<T> source) {
        this.source = source;
    }

    @Override
    public T a() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.a();
                    done = true;
                    source = null;
                }
            }
        }
        return value;
    }
}
