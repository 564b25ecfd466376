package com.dorlevan.debug_interfaces.configuration;

/**
 * Gives the debug tools' view of the loaded configuration; handed to the debug manager.
 */
public interface VTDebugConfigurationManager {
}
