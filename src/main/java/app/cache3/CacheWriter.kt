/*
 * Forwards cache listener callbacks to an analytics tracker and does nothing when none was given.
 * Bulk maps go to the tracker type's shared user-property logger, and named events go to the held
 * instance.
 */
package app.cache3

import app.analytics2.AnalyticsTracker
import app.events.EventHandler as Tracker
import app.cache.CacheListener
import java.util.concurrent.ConcurrentHashMap

class CacheWriter(tracker: AnalyticsTracker?) : CacheListener {
    val tracker: Tracker? = tracker

    override fun sendAll(map: ConcurrentHashMap<String, String>) {
        tracker?.let { AnalyticsTracker.logUserProperties(map) }
    }

    override fun send(name: String, map: ConcurrentHashMap<String, String>) {
        tracker?.let { current ->
            (current as AnalyticsTracker).handleEvent(name, map)
        }
    }
}
