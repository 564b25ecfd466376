// Stand-in for an obfuscated class of Google Play services (clearcut logger settings): not the real library
package com.google.android.gms.internal.clearcut;

/** Settings of the clearcut logger that the configuration's parameters set. */
public final class a0_2 {
    public static final app.measurement.ValueSupplier3<Long> c = () -> 86400000L;
    public static String d;
    public static String e;
    public static String f;
    public static float g;
    public static String h;

    private a0_2() {
    }
}
