package parsing;

/**
 * Reads a configured yes/no value.
 */
public final class BooleanParser {

    private BooleanParser() {
    }

    /** True for true, yes, on and 1 (case aside); false for anything else. */
    public static boolean parse(String value) {
        if (value == null) {
            return false;
        }
        String text = value.trim();
        return text.equalsIgnoreCase("true") || text.equalsIgnoreCase("yes")
                || text.equalsIgnoreCase("on") || text.equals("1");
    }
}
