package tools;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class TextTable {

    public static String build(int key, String text) {
        return text;
    }
}
