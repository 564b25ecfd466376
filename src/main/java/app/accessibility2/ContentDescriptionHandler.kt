package app.accessibility2

import app.ui.settings.SettingsState
import app.ui6.ComponentState
import app.ui6.TextLabelComponent

class ContentDescriptionHandler(properties: SettingsState) : AccessibilityHandler(properties) {

    val view = properties.settings as TextLabelComponent

    override fun updateDescription() {
        if (!properties.getStoredValue().isNullOrEmpty()) {
            view.container?.contentDescription = properties.getStoredValue()
        } else {
            if (view.textView.text != null) {
                view.container?.contentDescription = view.textView.text
            }
        }
    }

    override fun onAction(type: ComponentState) {
        when (type.ordinal) {
            0, 1, 2, 3, 24 -> updateDescription()
            else -> {}
        }
    }
}
