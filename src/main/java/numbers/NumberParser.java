package numbers;

/**
 * Reads decimal numbers from text without throwing.
 */
public final class NumberParser {

    private NumberParser() {
    }

    /**
     * The number spelt by the first length characters (an optional sign, digits with at most one
     * decimal point, and an optional exponent); Double.MIN_VALUE where they spell none.
     */
    public static double parseDouble(CharSequence text, int length) {
        if (text == null || length <= 0 || length > text.length()) {
            return Double.MIN_VALUE;
        }
        String value = text.subSequence(0, length).toString().trim();
        if (!value.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
            return Double.MIN_VALUE;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.MIN_VALUE;
        }
    }
}
