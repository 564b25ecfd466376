package app.sync3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class SyncUtils {

    public static String combineShifted(int key, int shift, String text) {
        return text;
    }

    public static int ins() {
        return 3;
    }
}
