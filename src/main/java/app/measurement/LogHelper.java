/*
 * Logging channel bound to one AppLogger with a fixed level and two flags. Each method forwards to
 * logInternal with those stored settings, the message and up to three values, filling unused value
 * slots with null. AppLogger exposes several of these, such as errorLogger and verboseLogger, so
 * callers choose a channel instead of passing a level each time.
 */
package app.measurement;

public final class LogHelper {
    public final int level;
    public final boolean verbose;
    public final boolean throttled;
    public final AppLogger logger;

    public LogHelper(AppLogger logger, int level, boolean verbose, boolean throttled) {
        this.logger = logger;
        this.level = level;
        this.verbose = verbose;
        this.throttled = throttled;
    }

    public final void logMessage(String message) {
        this.logger.logInternal(this.level, this.verbose, this.throttled, message, null, null, null);
    }

    /**
     * The value comes before the message here, while logWithThreeValues takes the message first;
     * swapping arguments still compiles because both are Object-compatible.
     */
    public final void logWithValue(Object value, String message) {
        this.logger.logInternal(this.level, this.verbose, this.throttled, message, value, null, null);
    }

    /**
     * Argument order is value, message, second value, but logInternal receives the message first.
     */
    public final void logWithTwoValues(Object value, String message, Object secondValue) {
        this.logger.logInternal(this.level, this.verbose, this.throttled, message, value, secondValue, null);
    }

    public final void logWithThreeValues(String message, Object value, Object secondValue, Object thirdValue) {
        this.logger.logInternal(this.level, this.verbose, this.throttled, message, value, secondValue, thirdValue);
    }
}
