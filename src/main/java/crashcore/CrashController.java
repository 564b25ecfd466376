package crashcore;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the log, the custom keys, the user data and the non-fatal errors of the crash reporter.
 * The log and the errors are written on the worker, one task after another.
 */
public final class CrashController {

    // The log keeps at most this many lines, dropping the oldest
    public static final int MAX_LOG_LINES = 1024;

    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter-worker");
        thread.setDaemon(true);
        return thread;
    });

    public final UserMetadata userMetadata = new UserMetadata();
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public final ArrayDeque<String> logLines = new ArrayDeque<>();
    public final List<Throwable> nonFatals = new ArrayList<>();

    public void setCustomKey(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            customKeys.remove(key);
        } else {
            customKeys.put(key, value);
        }
    }

    // One log line: milliseconds since the reporter started, then the message
    public synchronized void writeLog(long timestamp, String message) {
        if (logLines.size() >= MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(timestamp + " " + message);
    }

    public synchronized void recordNonFatal(long timestamp, Throwable throwable) {
        nonFatals.add(throwable);
        writeLog(timestamp, String.valueOf(throwable));
    }
}
