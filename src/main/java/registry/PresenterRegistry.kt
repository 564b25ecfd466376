package registry

import app.session.InterfaceSession
import app.ui6.ComponentPresenter

/**
 * The presenters of whole screens and panels that are on the screen now, by key, so that actions
 * can reach them by name.
 */
class PresenterRegistry {
    @JvmField
    val presenters: HashMap<String?, ComponentPresenter> = HashMap()

    companion object {
        @JvmField
        val instance = PresenterRegistry()

        /** The key of a presenter named [key] within [session]. */
        @JvmStatic
        fun buildKey(key: String?, session: InterfaceSession?): String? {
            if (session == null) return key
            return session.key() + "/" + key
        }
    }
}
