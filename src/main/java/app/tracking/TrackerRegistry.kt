package app.tracking

import app.cache3.TrackingManager

/**
 * Holds the screen tracker in use: the configuration sets it when it asks for tracking and clears it
 * when it does not.
 */
class TrackerRegistry private constructor() {

    @Volatile
    var tracker: TrackingManager? = null
        private set

    fun setTracker(manager: TrackingManager) {
        tracker = manager
    }

    fun clearTracker() {
        tracker = null
    }

    /** Whether screens are tracked now. */
    val isTracking: Boolean
        get() = tracker != null

    companion object {
        private val shared = TrackerRegistry()

        @JvmStatic
        fun getInstance(): TrackerRegistry = shared
    }
}
