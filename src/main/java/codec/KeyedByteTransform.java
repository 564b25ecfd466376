package codec;

import app.crypto3.CryptoKind;

/**
 * Runs the transform of the given kind over the data.
 */
public interface KeyedByteTransform {
    byte[] transformWith(CryptoKind kind, byte[] data);
}
