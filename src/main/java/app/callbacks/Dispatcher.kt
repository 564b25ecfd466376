package app.callbacks

/**
 * Hands work to a worker while a monitor keeps watch over it; the monitor is reset once the work is in.
 */
interface Dispatcher {
    val monitor: Monitor

    /** Watches dispatched work; reset starts the watch over. */
    interface Monitor {
        fun reset()
    }
}
