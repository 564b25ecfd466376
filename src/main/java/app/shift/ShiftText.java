package app.shift;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ShiftText {
    public static int seed() {
        return 1;
    }

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }
}
