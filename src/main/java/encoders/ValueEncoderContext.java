package encoders;

/**
 * The context into which a value encoder writes its one value.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value);

    ValueEncoderContext add(boolean value);
}
