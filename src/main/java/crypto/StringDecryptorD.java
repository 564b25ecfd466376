package crypto;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringDecryptorD {

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }

    // Seed of hidden strings (never 0)
    public static int fallbackValue() {
        return 17;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String decryptStringE(int p0, int p1, String p2) {
        return p2;
    }

    // Seed of hidden strings (never 0)
    public static int seedValue() {
        return 17;
    }
}
