package app.accessibility2

import app.ui.settings.SettingsState
import app.ui6.ComponentState

/**
 * Sets the accessibility of one rendered component (whether and how it is read out) and follows the
 * actions the component is told about.
 */
interface Behavior {
    /** The accessibility settings read from the component's attributes. */
    fun getProperties(): SettingsState

    /** Applies the settings to the component's view. */
    fun apply()

    /** Lets the component's view be reached by accessibility services again. */
    fun attach()

    /** Hides the component's view and all below it from accessibility services. */
    fun detach()

    /** Applies the settings again after the component changed. */
    fun refresh()

    /** Called when the component is shown. */
    fun onSetup()

    /** Called before the component handles [type]. */
    fun onEvent(type: ComponentState)

    /** Called after the component handled [type]. */
    fun onAction(type: ComponentState)
}
