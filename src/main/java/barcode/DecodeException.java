package barcode;

/**
 * Thrown when a barcode's data cannot be read: a code that the decoding tables do not hold, or
 * data too short for the field it announces.
 */
public final class DecodeException extends Exception {

    public DecodeException() {
    }

    /** A new exception to throw. */
    public static DecodeException create() {
        return new DecodeException();
    }
}
