package hashing;

/**
 * Hash helpers for the generated hashCode members.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds the text's hash to the running hash and multiplies the sum by the factor. */
    public static int combine(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
