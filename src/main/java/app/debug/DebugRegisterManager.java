/*
 * Provides one shared VTDebugRegisterManager instance and declares no other members.
 */
package app.debug;

import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager;

public final class DebugRegisterManager implements VTDebugRegisterManager {
    public static final DebugRegisterManager INSTANCE = new DebugRegisterManager();
}
