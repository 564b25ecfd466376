package style;

/**
 * The style values of a laid-out element, read by name (a size such as "10", "50%" or "auto"); null
 * where the element sets none.
 */
public interface Lifecycle {

    String get(String key);

    /** The same value as {@link #get}, for the stylers that name it so. */
    default String getProperty(String key) {
        return get(key);
    }
}
