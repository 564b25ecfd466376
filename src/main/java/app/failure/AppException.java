package app.failure;

public class AppException extends Exception {


    /**
     * Plain message form; it matches the two-argument constructor, which ignores its int.
     */
    public AppException(String message) {
        super(message);
    }
    /**
     * Constructs a new {@code Exception} with the given message; the code argument is not used.
     * @param message Detail message
     */
    public AppException(String message, int i) {
        super(message);
    }

}
