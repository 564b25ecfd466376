package digest;

/**
 * A message digest that is fed bytes and then gives its hash.
 */
public interface HashFunction {

    /** Feeds the first {@code length} bytes of the buffer. */
    void update(byte[] buffer, int length);

    /** Writes the hash into the buffer, which must hold {@link #getDigestSize()} bytes. */
    void doFinal(byte[] buffer);

    /** The size of the hash in bytes. */
    int getDigestSize();
}
