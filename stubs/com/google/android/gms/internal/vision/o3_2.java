// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.vision;

/**
 * A small holder: the object it was made for (b) and the kind of holder it is (c).
 */
public class o3_2 {
    public Object b;
    public final int c;

    public o3_2(int kind) {
        this.c = kind;
    }

    public o3_2(Object held, int kind) {
        this.b = held;
        this.c = kind;
    }
}
