package log;

/**
 * What a log line is about.
 */
public enum LogPriority {
    PUSH,
    ERROR
}
