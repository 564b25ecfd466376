/*
 * Contract for a function mapping one byte array to another.
 */
package app.crypto;

public interface ByteFilter {
    byte[] apply(byte[] data);
}
