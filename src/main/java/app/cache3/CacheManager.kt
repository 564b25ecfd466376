package app.cache3

import app.config2.AppController
import app.sequence.SequenceRequest
import app.session.InterfaceSession

/**
 * Runs sequence requests for which a token is cached: at once, or, where the click also leaves the
 * screen, kept as the pending request until the next screen runs it.
 */
object CacheManager {
    @JvmField
    var store: CacheStore? = CacheStore()

    @JvmField
    var pendingRequest: SequenceRequest? = null

    @JvmField
    var hasPendingRequest: Boolean = false

    @JvmStatic
    fun configureRequest(session: InterfaceSession?, sequenceName: String, data: String, request: SequenceRequest) {
        request.session = session
        request.sequenceName = sequenceName
        request.data = data
    }

    /** The values sent with a request: the cached token and the session it runs in. */
    @JvmStatic
    fun buildValues(token: String, session: InterfaceSession?): Map<String, String> {
        val values = LinkedHashMap<String, String>()
        values["token"] = token
        if (session != null) values["session"] = session.key()
        return values
    }

    /** Hands the request's payload to the controller as an action of the session. */
    @JvmStatic
    fun dispatchRequest(session: InterfaceSession?, token: String, payload: String) {
        if (token.isEmpty()) return
        AppController.getInstance().dispatchCallback(payload, session)
    }
}
