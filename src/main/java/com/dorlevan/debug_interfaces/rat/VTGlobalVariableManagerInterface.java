package com.dorlevan.debug_interfaces.rat;

/**
 * Gives the debug tools' view of the global variables; handed to the debug manager.
 */
public interface VTGlobalVariableManagerInterface {
}
