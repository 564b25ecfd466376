package app.crypto;

import app.sync.DialogComponent;

/**
 * The dialog host that the service registry keeps; it also derives the keys of the preference
 * stores (as crypto.Cipher2 does).
 */
public final class Cipher2 implements DialogComponent {

    /** A key made from a text: its SHA-256 digest, hashed again for each further round, in hex. */
    public static String deriveKey(String text, int rounds) {
        return crypto.Cipher2.deriveKey(text, rounds);
    }
}
