/*
 * Pairs a ConnectionListener with an enabled flag that starts false.
 */
package app.map2

import api.ApiClient

class ListenerHolder(@JvmField val obj: ConnectionListener) : ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    @JvmField
    var enabled: Boolean = false
}
