package app.sync2

/**
 * Loads the analytics configuration; an event forwarder can be built around it.
 */
interface ConfigLoader {
    /** The file the configuration is read from. */
    val config: java.io.File
}
