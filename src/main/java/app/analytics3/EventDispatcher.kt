/*
 * Holds a list of event listeners and calls onEvent on each one whenever an event is dispatched.
 */
package app.analytics3

import events.EventListener

class EventDispatcher {
    @JvmField
    val listeners: List<EventListener> = ArrayList()

    fun dispatch(name: String, value: String, extras: Map<*, *>) {
        for (listener in listeners) {
            listener.onEvent()
        }
    }
}
