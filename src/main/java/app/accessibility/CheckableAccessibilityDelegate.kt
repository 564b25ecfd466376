package app.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui.settings.SettingsState
import widget.ToggleView

/**
 * Class for providing accessibility for [SettingsState]'s Switch's
 * [View]s. Tracks the checked state of the host view.
 */
class CheckableAccessibilityDelegate (host: SettingsState) : AccessibilityDelegate(host) {
    @JvmField
    var checked = false

    init {
        checked = (host.settings.view as ToggleView).checked
    }

    override fun onInitializeAccessibilityNodeInfo(view: View, accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat?) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat)
        if (accessibilityNodeInfoCompat != null) {
            accessibilityNodeInfoCompat.M(true)
        }
        if (accessibilityNodeInfoCompat != null) {
            accessibilityNodeInfoCompat.N(checked)
        }
    }

    override fun onPopulateAccessibilityEvent(view: View, accessibilityEvent: AccessibilityEvent?) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent)
        // A click event toggles the state and is reported as a click
        if (accessibilityEvent != null && accessibilityEvent.eventType == 1) {
            checked = !checked
            sendAccessibilityEvent(view, 16)
        }
    }
}
