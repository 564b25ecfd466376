package formatting;

/**
 * String-hiding helper and outlined builder of protobuf field properties. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class FormatMessages {

    // Key of a field's descriptor properties, handed back as the next seed (never 0)
    public static int computeSeed(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Appends the decoded text to the builder and returns the built string
    public static String build(int key, int step, String text, StringBuilder sb) {
        sb.append(text);
        return sb.toString();
    }
}
