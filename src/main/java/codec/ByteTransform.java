package codec;

/**
 * Turns one byte array into another (a digest, for instance).
 */
public interface ByteTransform {
    byte[] transform(byte[] input);
}
