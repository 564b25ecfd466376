/*
 * Builds a snapshot of settings from the presenter's attributes at construction: consent, a mode
 * of 1 or 2, the screen type, the opt-out flag and a stored level. The screen type comes from a
 * stored key when consent is granted, and otherwise from the class of the presenter's root view.
 * The constructor calls getStoredValue and isFlagSet but discards their results.
 */
package app.ui.settings

import app.checkbox.CheckboxGlyph
import app.switchui.ToggleSwitchView2
import app.ui5.IconLabel
import app.ui6.ComponentPresenter
import radio.RadioButtonDrawable

class SettingsState(val settings: ComponentPresenter) {

    var mode: Int
    var screenType: ScreenType
    var consentGranted: Boolean
    var optedOut: Boolean
    var storedLevel: Int

    init {
        mode = 1 // default mode
        screenType = ScreenType.DEFAULT

        consentGranted = settings.getBooleanAttribute(PrefKeys.CONSENT.key)

        val storedValue = settings.resolveAttribute(PrefKeys.STORED_VALUE.key)
        val defaultBool = settings.getBooleanAttribute(PrefKeys.STORED_VALUE.key)

        // Mode 2 when consent is granted without a stored value, or the stored flag is off
        mode = when {
            storedValue.isNullOrEmpty() -> {
                if (consentGranted) 2 else 1
            }
            // For example, a non-empty stored value with the flag true gives mode 1.
            !defaultBool -> 2
            else -> 1
        }

        settings.resolveAttribute(PrefKeys.RESET.key)
        getStoredValue()
        // Must follow the assignment of consentGranted, which picks the branch.
        resolveScreenType()
        isFlagSet()
        optedOut = settings.getBooleanAttribute(PrefKeys.OPTED_OUT.key)
        // A missing level becomes 0.
        storedLevel = settings.getIntegerAttribute(PrefKeys.LEVEL.key) ?: 0
    }

    fun getStoredValue(): String? {
        val key = PrefKeys.RESET.key
        // Returns null when the reset attribute is null or empty, and otherwise reads it a second
        // time and returns that read.
        return settings.resolveAttribute(key)?.takeIf { it.isNotEmpty() }
            ?.let { settings.resolveAttribute(PrefKeys.RESET.key) }
    }

    fun isFlagSet(): Boolean {
        return settings.getBooleanAttribute(PrefKeys.FLAG.key)
    }

    fun resolveScreenType() {
        screenType = if (consentGranted) {
            val key = settings.resolveAttribute(PrefKeys.SCREEN_TYPE.key)
            ScreenType.fromKey(key) ?: ScreenType.DEFAULT
        } else {
            val iconType = when (settings.getRootView()) {
                is IconLabel -> ScreenType.ICON
                is CheckboxGlyph -> ScreenType.CHECKBOX
                is ToggleSwitchView2 -> ScreenType.TOGGLE
                is RadioButtonDrawable -> ScreenType.RADIO
                else -> ScreenType.DEFAULT
            }
            // Falls back to DEFAULT when fromKey yields null for the chosen type's key.
            ScreenType.fromKey(iconType.key) ?: ScreenType.DEFAULT
        }
    }
}
