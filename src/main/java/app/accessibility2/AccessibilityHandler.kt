package app.accessibility2

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import app.ui.settings.ScreenType
import app.ui.settings.SettingsState
import app.ui6.ComponentState

/**
 * The accessibility of a single component: besides the base settings it announces the component's
 * role and keeps its description up to date when its text changes.
 */
open class AccessibilityHandler(properties: SettingsState) : BaseAccessibility(properties) {

    override fun apply() {
        super.apply()
        val view = view() ?: return
        val role = when (properties.screenType) {
            ScreenType.ICON -> ImageView::class.java.name
            ScreenType.CHECKBOX -> CheckBox::class.java.name
            ScreenType.TOGGLE -> Switch::class.java.name
            ScreenType.RADIO -> RadioButton::class.java.name
            ScreenType.DEFAULT -> if (view.isClickable) Button::class.java.name else null
        }
        if (role != null) {
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = role
                }
            }
        }
    }

    override fun onAction(type: ComponentState) {
        super.onAction(type)
        if (type == ComponentState.TEXT || type == ComponentState.RESET) {
            updateDescription()
        }
    }
}
