package com.dorlevan.debug_interfaces.context;

/**
 * Gives the debug tools' view of the script contexts; handed to the debug manager.
 */
public interface VTDebugContextManager {
}
