package text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    // Appends the (hidden) text and the value to the builder, and returns the next seed
    public static int appendPart(String text, int key, int shift, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }
}
