/*
 * Conflict error whose constructors mirror ClientException's. The second one passes 0 on, so its
 * int argument only picks the overload.
 */
package app.errors;

public final class ConflictException extends ClientException {

    public ConflictException(String message, String detail) {
        super(message, detail);
    }

    public ConflictException(String message, String detail, int overload) {
        super(message, detail, 0);
    }
}
