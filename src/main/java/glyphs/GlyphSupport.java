package glyphs;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class GlyphSupport {

    public static String decode(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 3;
    }
}
