package app.model8;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public final class StringScrambler {

    public static String unscramble(int k0, String text) {
        return text;
    }
}
