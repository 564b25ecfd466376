package app.loading

import app.events.AnalyticsEventForwarder

/**
 * Keeps the source that the configuration's records were loaded through, for those that load more later.
 */
class LoaderWrapper(@JvmField val source: AnalyticsEventForwarder) {
    init {
        current = this
    }

    companion object {
        /** The wrapper made last. */
        @JvmStatic
        @Volatile
        var current: LoaderWrapper? = null
    }
}
