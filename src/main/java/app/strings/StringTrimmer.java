package app.strings;

/**
 * Cuts characters off texts.
 */
public final class StringTrimmer {

    private StringTrimmer() {
    }

    /** The text without its first start and its last count characters; empty where nothing is left. */
    public static String dropLast(String text, int count, int start) {
        if (text == null) {
            return null;
        }
        int end = text.length() - count;
        return end <= start ? "" : text.substring(start, end);
    }
}
