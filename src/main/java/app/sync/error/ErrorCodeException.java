package app.sync.error;

import errors.ErrorCode;

/**
 * An error the program reports under one of its error codes.
 */
public class ErrorCodeException extends Exception {

    public final ErrorCode errorCode;

    public ErrorCodeException(ErrorCode errorCode) {
        super("Error " + errorCode.code + ": " + errorCode.name());
        this.errorCode = errorCode;
    }
}
