package app.cache3

import app.logging.LogLevel
import logging2.CrashReporter

/**
 * Follows the screens the user is shown: each screen load is reported once when it starts and once
 * when it is drawn (with the time it took), with the layout and values it came from and goes to.
 */
object TrackingManager : app.services.Services {

    class ScreenEvent(
        val key: String?,
        val fromLayout: String?,
        val fromValues: Map<String, String?>?,
        val toLayout: String?,
        val toValues: Map<String, String?>?,
        val finished: Boolean,
        val durationMs: Float
    )

    private const val MAX_EVENTS = 50

    // The manager itself, for callers that reach it as TrackingManager.instance or getInstance()
    @JvmField
    val instance: TrackingManager = this

    @JvmStatic
    fun getInstance(): TrackingManager = this

    // The tracking the loaded configuration asks for; null while it asks for none
    @JvmField
    var trackingConfig: TrackingConfig? = null

    @JvmField
    val history = ArrayList<ScreenEvent>()

    @JvmStatic
    fun trackScreen(
        key: String?,
        fromLayout: String?,
        fromValues: Map<String, String?>?,
        toLayout: String?,
        toValues: Map<String, String?>?,
        finished: Boolean,
        durationMs: Float
    ) {
        val event = ScreenEvent(
            key, fromLayout, fromValues?.let { HashMap(it) }, toLayout, toValues?.let { HashMap(it) },
            finished, durationMs
        )
        synchronized(history) {
            history.add(event)
            while (history.size > MAX_EVENTS) {
                history.removeAt(0)
            }
        }
        if (finished) {
            CrashReporter.instance.log(LogLevel.INFO, "$key $fromLayout>$toLayout ${durationMs.toLong()}", null)
        }
    }
}
