// Stand-in for an obfuscated class of Play services measurement (the entry point of the w0_2 binder
// interface): not the real library.
package com.google.android.gms.internal.measurement;

/** The binder side of {@link w0_2}: its one call. */
public final class z0_2 {
    /** The transaction code of {@link w0_2#b}. */
    public static final int a = 1;

    private z0_2() {
    }
}
