package pipeline;

/**
 * Turns a value into another, such as a message into its bytes.
 */
public interface Transformer {
    Object apply(Object value);
}
