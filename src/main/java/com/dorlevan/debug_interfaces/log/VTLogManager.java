package com.dorlevan.debug_interfaces.log;

/**
 * Gives the debug tools' log; handed to the debug manager.
 */
public interface VTLogManager {
}
