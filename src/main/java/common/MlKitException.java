package common;

/**
 * A failure of a detector on a frame, with its error code (for example 3 for a frame format it
 * cannot read, 13 for a frame it cannot convert, 14 for a detector that is not available yet).
 */
public class MlKitException extends Exception {
    public final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
