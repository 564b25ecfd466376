package com.dorlevan.debug_interfaces.array;

/**
 * Gives the debug tools' view of the script's arrays; handed to the debug manager.
 */
public interface VTDebugArrayManager {
}
