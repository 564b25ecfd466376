package util;

/** String-hiding helper: its decode method hands back its string argument. */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }
}
