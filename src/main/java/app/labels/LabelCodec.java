package app.labels;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class LabelCodec {

    public static int labelSeed() {
        return 1;
    }

    public static String label(int k0, String text) {
        return text;
    }
}
