package textwrap;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextWrapper {

    public static String wrapText(int key, String text) {
        return text;
    }
}
