/*
 * Unchecked exception carrying only a numeric error code, with a null message.
 */
package app.config2;

public final class StatusException extends RuntimeException {
    public final int errorCode;

    public StatusException(int errorCode) {
        this.errorCode = errorCode;
    }
}
