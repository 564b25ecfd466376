package app.ui.settings

/** The component attributes that set a component's accessibility. */
enum class PrefKeys(val key: String) {
    /** The role and state are set by the configuration rather than taken from the view. */
    CONSENT("accessibilityCustom"),
    /** Whether the component is read out on its own. */
    STORED_VALUE("accessible"),
    /** The text read out for the component. */
    RESET("accessibilityLabel"),
    /** The component is a heading. */
    FLAG("accessibilityHeader"),
    /** The role, one of [ScreenType]'s keys. */
    SCREEN_TYPE("accessibilityRole"),
    /** The component is left out of the accessibility tree. */
    OPTED_OUT("accessibilityHidden"),
    /** The place of the component in the reading order; 0 for none. */
    LEVEL("accessibilityOrder");
}
