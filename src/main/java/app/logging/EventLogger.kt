package app.logging

import android.util.Log

/**
 * The log of the analytics event forwarding: says whether lines of an Android log priority
 * ([Log.DEBUG], [Log.WARN], ...) are written under its tag.
 */
class EventLogger(private val tag: String) {

    companion object {
        @JvmField
        val instance = EventLogger("AnalyticsEvents")
    }

    /** Whether lines of the priority are written; the forwarding's lines themselves are hidden strings. */
    fun log(priority: Int): Boolean = Log.isLoggable(tag, priority)
}
