package app.accessibility2

import app.accessibility3.AccessibilityFocusOrder
import app.analytics3.AppUtils
import app.model3.TextHelper
import app.presenter.PresenterView
import app.strings.StringHelper
import app.ui.settings.SettingsState
import app.ui6.ComponentType
import app.ui6.ConfigScreen
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

class ConfigurableActionHandler(properties: SettingsState) : BaseAccessibility(properties) {

    val helper = AccessibilityFocusOrder.HOLDER.getInstance()
    val component = properties.settings as ConfigScreen

    override fun apply() {
        super.apply()

        val holder = properties.settings.helper
        val nameSeed = AppUtils.getFlagsL()
        val attributeName = AppUtils.decryptStringC(3, 15, if (nameSeed * 5 % nameSeed != 0) TextHelper.decode(13, 76, "") else "")
        val attribute = (holder.b as ConfigurationVisualComponent).getAttribute(attributeName)
        val valueSeed = AppUtils.getFlagsL()
        if (attribute != AppUtils.decryptStringC(1, 58, if (valueSeed * 4 % valueSeed != 0) StringHelper.decode(68, 25, "") else "")) {
            onDisable()
        }
    }

    override fun onSetup() {
        if (properties.settings.isAccessibilityActive()) return
        helper.addItem(properties.settings)
    }

    override fun onAction(type: ComponentType) {
        when (type.ordinal) {
            0 -> {
                if (component.mode == 1) onSetup()
                if (component.mode == 0) dispatchEvent()
            }
            5, 13 -> onSetup()
            6, 14 -> dispatchEvent()
            else -> {}
        }
    }

    fun dispatchEvent() {
        val root = properties.settings
        helper.removeItem(root)
    }

    override fun onEvent(type: ComponentType) {
        when (type) {
            ComponentType.REMOVED -> dispatchEvent()
            else -> {}
        }
    }

    override fun reapply() {
        StringHelper.updateComponentState(properties.settings, true)
        helper.applyTree(component.presenter as PresenterView)
    }
}
