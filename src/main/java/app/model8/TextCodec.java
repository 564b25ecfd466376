package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextCodec {
    public static String decode(int k0, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int nextSeed() {
        return 3;
    }

    public static int getFlags() {
        return 3;
    }
}
