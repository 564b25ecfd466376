// Stand-in for an obfuscated class of Google Play services (clearcut): not the real library
package com.google.android.gms.internal.clearcut;

import app.badge.Pool;

public final class i3_2 {
    private static final Pool POOL = new Pool();

    /** The shared pool. */
    public static Pool e() {
        return POOL;
    }

    /** The bytes as lower-case hexadecimal text. */
    public static String b(byte[] data) {
        StringBuilder text = new StringBuilder(data.length * 2);
        for (byte value : data) {
            text.append(Character.forDigit((value >> 4) & 0xF, 16));
            text.append(Character.forDigit(value & 0xF, 16));
        }
        return text.toString();
    }
}
