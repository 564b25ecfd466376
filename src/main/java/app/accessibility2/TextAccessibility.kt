package app.accessibility2

import android.widget.TextView
import app.ui.settings.SettingsState

/**
 * The accessibility of an input with a caption (toggle, checkbox, radio button): read out by its
 * configured label, or else by the text it shows.
 */
open class TextAccessibility(properties: SettingsState) : AccessibilityHandler(properties) {

    override fun updateDescription() {
        val view = view() ?: return
        val label = properties.getStoredValue()
        if (!label.isNullOrEmpty()) {
            view.contentDescription = label
        } else if (view is TextView && !view.text.isNullOrEmpty()) {
            view.contentDescription = view.text
        }
    }
}
