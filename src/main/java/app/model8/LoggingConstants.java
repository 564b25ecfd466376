/*
 * Holds a zero default flag; loading the class also gets a logger named after it.
 */
package app.model8;

import java.util.logging.Logger;

public final class LoggingConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
