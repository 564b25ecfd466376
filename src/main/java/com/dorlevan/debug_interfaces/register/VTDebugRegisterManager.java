package com.dorlevan.debug_interfaces.register;

/**
 * Gives the debug tools' view of the registers; handed to the debug manager.
 */
public interface VTDebugRegisterManager {
}
