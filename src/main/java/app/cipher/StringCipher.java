package app.cipher;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringCipher {
    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int key() {
        return 7;
    }

    public static int altKey() {
        return 7;
    }

    public static String decode(String text, int key, int shift) {
        return text;
    }

    public static String decodeAlt(int key, String text) {
        return text;
    }
}
