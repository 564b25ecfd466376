package errors;

public final class DecodeException extends Exception {
    public DecodeException(String msg) {
        super(msg);
    }
}
