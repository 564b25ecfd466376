package app.config

import android.content.res.Resources

/**
 * What the program's parts may ask of the application controller that ServiceRegistry hands out:
 * errors, settings, the store link and the badge broadcast.
 */
interface Navigator {
    /** Reports an error with its code; shown to the user when a screen is open. */
    fun reportError(level: Int, message: String?)

    /** The stored list of all events. */
    val allEvents: String?

    /** Closes the current screen. */
    fun closeActivity()

    /** The value of a configuration parameter (or of a stored setting), null when not set. */
    fun getConfigValue(str: String): String?

    /** The stored full URL. */
    fun getFullUrl(): String?

    /** The application's resources. */
    val resources: Resources?

    /** Announces the new badge count to the launcher. */
    fun sendBroadcastFor(level: Int)

    /** Opens the program's page in the app store. */
    fun openAppStore()
}
