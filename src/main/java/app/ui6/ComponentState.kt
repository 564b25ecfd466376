package app.ui6

/**
 * The actions and states a configured component is told about (by name, in `handleEvent`) and the
 * states it keeps. The accessibility behaviours tell them apart by their order, so new values go last.
 */
enum class ComponentState {
    TOGGLE,
    TEXT,
    RESET,
    REFRESH,
    CLICK,
    SHOW,
    HIDE,
    ENABLE,
    DISABLE,
    ON_CALL,
    READY,
    SET_CHECKED,
    SET_UNCHECKED,
    ACTIVATE,
    RELEASE,
    TOGGLE_CHECKED,
    SHOW_PASSWORD,
    HIDE_PASSWORD,
    STICKY,
    DIRTY,
    STICKY_DIRTY,
    STICKY_DIRTY_STATIC,
    HIDDEN,
    SELECTED,
    UPDATE,
    NORMAL,
    ACTIVE,
    DISABLED,
    FOCUSED,
    LEFT,
    RIGHT,
    TOP,
    DEFAULT,
    REMOVED,
    BOTTOM,
    BACK,
    FORWARD,
    RELOAD;

    /** The name under which the configuration sends this action: the value's name in lower case. */
    @JvmField
    val eventName: String = name.lowercase()

    companion object {
        /** The value whose name matches [name], case and `-`/`_` aside; DEFAULT where none does. */
        @JvmStatic
        fun parse(name: String?): ComponentState {
            if (name == null) return DEFAULT
            val wanted = name.trim().replace('-', '_')
            for (state in values()) {
                if (state.name.equals(wanted, ignoreCase = true)) return state
            }
            return DEFAULT
        }
    }
}
