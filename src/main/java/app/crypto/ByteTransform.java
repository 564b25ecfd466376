/*
 * Contract mapping a data byte array and a key array to bytes.
 */
package app.crypto;

public interface ByteTransform {
    byte[] transform(byte[] data, byte[] key);
}
