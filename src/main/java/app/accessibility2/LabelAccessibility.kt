package app.accessibility2

import android.widget.Button
import app.ui.settings.SettingsState

/**
 * The accessibility of a button with a caption: read out as a button, by its configured label or
 * else by its caption.
 */
class LabelAccessibility(properties: SettingsState) : TextAccessibility(properties) {

    override fun apply() {
        super.apply()
        val view = view() ?: return
        if (properties.screenType == app.ui.settings.ScreenType.DEFAULT) {
            view.accessibilityDelegate = object : android.view.View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: android.view.View, info: android.view.accessibility.AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        }
    }

    override fun updateDescription() {
        val view = view() ?: return
        val label = properties.getStoredValue()
        if (!label.isNullOrEmpty()) {
            view.contentDescription = label
            return
        }
        val caption = (view as? app.ui5.CountSnapshot)?.text
        if (!caption.isNullOrEmpty()) view.contentDescription = caption else super.updateDescription()
    }
}
