// Stand-in for an obfuscated class of Play services measurement (a named object of the rules engine through
// which a program reads an app's remote settings): not the real library.
package com.google.android.gms.internal.measurement;

/** A named object for the rules engine that answers the value of a setting by its key. */
public final class g8_2 {

    /** Answers the value of one setting. */
    public interface a_2 {
        String a(String key);
    }

    public final String a_5;
    public final a_2 b;

    public g8_2(String name, a_2 lookup) {
        this.a_5 = name;
        this.b = lookup;
    }

    /** The value of the setting named {@code key}, or null when the app has none. */
    public final String a(String key) {
        return b.a(key);
    }
}
