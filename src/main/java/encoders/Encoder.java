package encoders;

/**
 * Writes one value into the context it is handed: an {@link ObjectEncoderContext} for the fields of an
 * object ({@link ObjectEncoder}), a {@link ValueEncoderContext} for a single value ({@link ValueEncoder}).
 */
public interface Encoder {
    void encode(Object value, Object context);
}
