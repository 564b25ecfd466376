/*
 * Provides one shared VTLogManager instance and declares no other members.
 */
package app.debug;

import com.dorlevan.debug_interfaces.log.VTLogManager;

public final class DebugLogManager implements VTLogManager {
    public static final DebugLogManager INSTANCE = new DebugLogManager();
}
