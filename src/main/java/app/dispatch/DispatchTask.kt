/*
 * Runs one of three actions chosen by kind and casts first and second to the types that action
 * needs. A mismatched pairing throws ClassCastException when the task runs, not when it is
 * constructed.
 */
package app.dispatch

import android.content.Intent
import android.view.Surface
import app.accessibility3.AccessibilityFocusOrder
import app.consumer.Acceptor
import app.intent.IntentHandler
import app.ui.settings.ChildComponent

class DispatchTask(val first: Any, val second: Any, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 wraps the Surface in an IndexedCallback built with 4 and passes it to the
            // acceptor.
            0 -> (first as Acceptor<Any>).accept(IndexedCallback(4, second as Surface))
            1 -> {
                // The handler instance is only checked; the handling call itself is static
                first as IntentHandler
                IntentHandler.handle(second as Intent)
            }
            else -> {
                // Every kind other than 0 or 1 lands here, and the dirty flag is cleared before
                // focus is requested.
                val sidebar = first as ChildComponent
                val order = second as AccessibilityFocusOrder
                order.dirty = false
                // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
                sidebar.getView()?.performAccessibilityAction(64, null)
            }
        }
    }
}
