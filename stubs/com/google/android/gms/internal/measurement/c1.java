// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class c1 implements app.sync.DialogComponent, app.format2.TextFormatter {

    /** As the default formatter of a scanned field: the value stays as it was read. */
    @Override
    public String formatValue(String raw) {
        return raw;
    }

    public static String v(int key, int shift, String text) {
        return text;
    }

    public static int u() {
        return 47;
    }

    /** The comparator of table cell values for a match type, given as an operator such as {@code >=}. */
    public static androidx.datastore.preferences.protobuf.n_2 y(String type) {
        return new androidx.datastore.preferences.protobuf.n_2(androidx.datastore.preferences.protobuf.n_2.k(type));
    }

    /** The card a plug-in view shows for the session. */
    public static app.core.CardInfo x(Object session) {
        return new app.core.CardInfo();
    }

    /**
     * The session (an app.session.InterfaceSession) a card was made for, or null where it names none;
     * typed by the caller, so that this stand-in needs none of the program's session classes.
     */
    @SuppressWarnings("unchecked")
    public static <T> T w(app.core.CardInfo card) {
        return card != null ? (T) card.session : null;
    }
}
