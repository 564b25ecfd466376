/*
 * Extends AccessibleViewDelegate so that each node gets the base setup first and then has the text
 * of host.label passed to f0; host stays reachable as a public Java field.
 */
package app.accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui.settings.SettingsState

/**
 * Class for providing accessibility for [SettingsState]'s [View]s
 */
open class AccessibilityDelegate(host: SettingsState) : AccessibleViewDelegate() {
    @JvmField
    val host: SettingsState = host

    override fun onInitializeAccessibilityNodeInfo(
        view: View,
        accessibilityNodeInfoCompat: AccessibilityNodeInfoCompat?,
    ) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat)
        // A null node skips the label step and keeps only the base setup.
        if (accessibilityNodeInfoCompat != null) {
            accessibilityNodeInfoCompat.f0(host.label.text)
        }
    }
}
