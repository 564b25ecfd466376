package app.platform

/** How a click's navigation target is handled. */
object TargetRules {
    /**
     * True where the target leaves the current screen (it names another screen rather than an
     * action on this one, which starts with '#'), so that work for it waits for the next screen.
     */
    @JvmStatic
    fun isDeferred(target: String?): Boolean {
        return !target.isNullOrEmpty() && !target.startsWith("#")
    }
}
