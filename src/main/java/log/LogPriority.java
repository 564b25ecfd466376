package log;

/**
 * What a log line is about. Holds the names of app.logging.LogLevel too, so that a level maps by name.
 */
public enum LogPriority {
    PUSH,
    ERROR,
    DEFAULT,
    DEBUG,
    INFO,
    WARNING
}
