package app.analytics3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static int getFlagsT() {
        return 1;
    }

    public static String decode(int key, String text) {
        return text;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String xorStringShifted(int p0, int p1, String p2) {
        return p2;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String decryptCode(int p0, int p1, String p2) {
        return p2;
    }

    // Seed of hidden strings (never 0)
    public static int fallbackCode() {
        return 17;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int decryptCode(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Seed of hidden strings (never 0)
    public static int getFlagsL() {
        return 17;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String decodePair(int p0, int p1, String p2) {
        return p2;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int decodePair(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
