package log;

/**
 * How grave a recorded error is: LOW and MEDIUM are only logged, the others are reported.
 */
public enum ErrorLevel {
    LOW,
    MEDIUM,
    HIGH,
    ERROR
}
