/*
 * Provides one shared VTDebugContextManager instance and declares no other members.
 */
package app.debug;

import com.dorlevan.debug_interfaces.context.VTDebugContextManager;

public final class DebugContextManager implements VTDebugContextManager {
    public static final DebugContextManager INSTANCE = new DebugContextManager();
}
