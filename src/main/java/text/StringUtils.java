package text;

/**
 * Cutting helpers for texts.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text less its last count characters, and less as many more as the start offset says
     * (all of it gone where it is shorter).
     */
    public static String trimEnd(String text, int count, int offset) {
        if (text == null) {
            return null;
        }
        int keep = text.length() - Math.max(count, 0) - Math.max(offset, 0);
        return text.substring(0, Math.max(keep, 0));
    }
}
