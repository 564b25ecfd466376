package app.events2

import app.scan.source.ScanSource
import app.ui5.UiNode

class EventDispatcher {
    val listeners = ArrayList<ScanSource>()

    // Neither argument is used; every listener is notified
    fun dispatch(event: UiNode, eventName: String?) {
        listeners.forEach { it.onDispatch() }
    }
}
