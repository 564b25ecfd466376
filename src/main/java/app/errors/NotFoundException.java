/*
 * Not-found error built through the ClientException overload that sets code 0.
 */
package app.errors;

public final class NotFoundException extends ClientException {
    public NotFoundException(String message, String detail) {
        super(message, detail, 0);
    }
}
