// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/** Supplies a value on demand. */
public interface y5_2<T> {
    T a();
}
