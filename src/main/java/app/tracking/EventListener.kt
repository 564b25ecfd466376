package app.tracking

/**
 * Forwards analytics events to the callback that is set on it.
 */
interface EventListener {
    fun setListener(eventCallback: EventCallback)
}
