package com.dorlevan.debug_interfaces.device;

/**
 * Gives the debug tools' view of the device; handed to the debug manager.
 */
public interface VTDebugDeviceManager {
}
