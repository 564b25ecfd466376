package errors;

/**
 * An action of the configured screens failed in a way that asks for the run to start again.
 */
public class ActionException extends RuntimeException {

    public ActionException(String message) {
        super(message);
    }

    public ActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
