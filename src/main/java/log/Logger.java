package log;

import java.util.concurrent.ConcurrentMap;

/**
 * Where the program's log lines, keys, user id and errors go.
 */
public interface Logger {

    // values: entries logged one line each, or null to log the tag alone
    void log(LogPriority priority, String tag, ConcurrentMap<String, String> values);

    void setCustomKey(String message, String value);

    void setUserId(String message);

    void recordMessage(Throwable throwable, ErrorLevel level);
}
