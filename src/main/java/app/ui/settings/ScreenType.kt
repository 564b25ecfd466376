package app.ui.settings

/** The role a component announces to accessibility services. */
enum class ScreenType(val key: String) {
    DEFAULT("default"),
    ICON("icon"),
    CHECKBOX("checkbox"),
    TOGGLE("toggle"),
    RADIO("radio");

    companion object {
        /** The role named [key] (case aside), null where none is. */
        @JvmStatic
        fun fromKey(key: String?): ScreenType? {
            if (key == null) return null
            return values().firstOrNull { it.key.equals(key.trim(), ignoreCase = true) }
        }
    }
}
