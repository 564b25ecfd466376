/*
 * Checked exception that fails a Request, with a message and an optional SecurityException cause.
 */
package app.analytics;

public final class RequestException extends Exception {
    public RequestException(String message, SecurityException cause) {
        super(message, cause);
    }
}
