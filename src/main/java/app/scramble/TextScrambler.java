package app.scramble;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextScrambler {
    public static int seed() {
        return 1;
    }

    public static String unscramble(int key, String text) {
        return text;
    }
}
