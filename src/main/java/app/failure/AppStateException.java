package app.failure;

/**
 * This {@link AppException} exists to provide hierarchy in the exception model.
 *
 */
public final class AppStateException extends AppException {

    /**
     * Constructs a new {@code Exception} with the specified string
     * as the exception's message.
     * @param message Detail message
     */
    public AppStateException(String message) { super(message); }

}
