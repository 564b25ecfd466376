package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringHelper {

    public static int seed() {
        return 1;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
