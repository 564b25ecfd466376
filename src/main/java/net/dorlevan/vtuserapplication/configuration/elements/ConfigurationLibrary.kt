package net.dorlevan.vtuserapplication.configuration.elements

import app.configuration.ConfigurationLoader

/**
 * A library of the configuration: a module with its own record and its own loader, looked up by name.
 */
class ConfigurationLibrary(
    val name: String?,
    val record: Any?,
    val configuration: ConfigurationLoader
) {
    /** Whether the configuration holds the library. */
    val isPresent: Boolean
        get() = record != null
}
