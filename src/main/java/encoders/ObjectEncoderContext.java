package encoders;

/**
 * The context into which an {@link ObjectEncoder} writes an object's fields.
 */
public interface ObjectEncoderContext {
}
