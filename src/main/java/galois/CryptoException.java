package galois;

/**
 * The error correction could not repair the data: it holds more errors than its check codewords allow.
 */
public final class CryptoException extends Exception {

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
