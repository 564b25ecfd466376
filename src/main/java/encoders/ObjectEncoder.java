package encoders;

/**
 * Writes the fields of one kind of object into the encoder context it is handed.
 */
public interface ObjectEncoder extends Encoder {
    void encode(Object value, Object context);
}
