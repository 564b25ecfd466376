/*
 * Provides one shared VTDebugArrayManager instance and declares no other members.
 */
package app.debug;

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager;

public final class DebugArrayManager implements VTDebugArrayManager {
    public static final DebugArrayManager INSTANCE = new DebugArrayManager();
}
