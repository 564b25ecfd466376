package app.text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CharRotator {
    public static String rotate(int k0, String text) {
        return text;
    }
}
