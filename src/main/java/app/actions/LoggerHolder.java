/*
 * Sets DEFAULT_FLAG to 0 and requests this class's named Logger once.
 */
package app.actions;

import java.util.logging.Logger;

public final class LoggerHolder {
	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
		Logger.getLogger(LoggerHolder.class.getName());
	}
}
