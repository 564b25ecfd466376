package errors;

public final class DecodeException extends Exception {
    public DecodeException(String msg) {
        super(msg);
    }

    /** The exception for data that could not be decoded. */
    public static DecodeException create() {
        return new DecodeException("The data could not be decoded");
    }
}
