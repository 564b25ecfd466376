/*
 * Forbidden error created through the ClientException overload that sets code to 0 explicitly.
 */
package app.errors;

public final class ForbiddenException extends ClientException {
    public ForbiddenException(String message, String detail) {
        super(message, detail, 0);
    }
}
