package mask;

/**
 * Hidden strings.
 */
public final class StringMask {

    private StringMask() {
    }

    public static int code() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }
}
