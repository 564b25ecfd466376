package app.refresh

import app.configuration.view.ConfigurationScreen
import app.session3.FocusHandler

/**
 * Brings a configuration screen and the children it shows up to date.
 */
internal class ItemRefresher(val screen: ConfigurationScreen) : FocusHandler {

    /** Applies the screen's own attributes again, then each child's style. */
    fun refreshAll() {
        screen.refreshAll()
        for (i in 0 until screen.getChildCount()) {
            screen.getChild(i).refreshStyle()
        }
    }

    override fun refresh() {
        refreshAll()
    }
}
