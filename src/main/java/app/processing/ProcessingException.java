package app.processing;

/** A step of the on-device processing failed. */
public class ProcessingException extends Exception {

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
