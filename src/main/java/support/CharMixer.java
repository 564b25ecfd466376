package support;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class CharMixer {

    public static String mix(int k0, int k1, String text) {
        return text;
    }
}
