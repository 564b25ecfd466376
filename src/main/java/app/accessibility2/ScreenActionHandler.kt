package app.accessibility2

import app.accessibility3.AccessibilityFocusOrder
import app.layout.getPresenterHidden
import app.ui.settings.SettingsState
import app.ui6.ComponentState
import app.ui6.PopupComponent

class ScreenActionHandler(properties: SettingsState) : AccessibilityHandler(properties) {

    val helper = AccessibilityFocusOrder.HOLDER.getInstance()

    override fun onSetup() {
        if (properties.settings.skipsAccessibility()) return
        helper.addItem(properties.settings)
    }

    override fun reapply() {
        getPresenterHidden(properties.settings, true)
        AccessibilityFocusOrder.applyTree(properties.settings)
    }

    override fun updateDescription() {
        super.updateDescription()

        val root = properties.settings as PopupComponent
        root.dialog.setTitle(" ")
    }

    fun dispatchEvent() {
        val root = properties.settings
        helper.removeItem(root)
    }

    override fun onEvent(type: ComponentState) {
        when (type.ordinal) {
            14, 33 -> dispatchEvent()
            else -> {}
        }
    }

    override fun onAction(type: ComponentState) {
        when (type.ordinal) {
            5, 13 -> onSetup()
            6 -> dispatchEvent()
            else -> {}
        }
    }
}
