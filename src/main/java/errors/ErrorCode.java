package errors;

/**
 * The program's error codes, each with the number it is reported under.
 */
public enum ErrorCode {
    NOT_INITIALIZED(1),
    REGISTRATION_FAILED(2),
    TASK_FAILED(3);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
