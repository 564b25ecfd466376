package app.sequence

import app.session.InterfaceSession
import org.json.JSONObject

/**
 * A request to run a configured sequence with a cached token: the token, the kind of request, the
 * sequence and its data, and the values sent with it.
 */
class SequenceRequest(@JvmField val token: String, @JvmField val type: Int) {
    @JvmField
    var sequenceName: String = ""

    @JvmField
    var data: String = ""

    @JvmField
    var session: InterfaceSession? = null

    @JvmField
    var values: Map<String, String> = emptyMap()

    /** The request as the JSON text that is handed on. */
    fun buildPayload(): String {
        val json = JSONObject()
        json.put("type", type)
        json.put("sequence", sequenceName)
        json.put("data", data)
        json.put("token", token)
        val valuesJson = JSONObject()
        for ((key, value) in values) valuesJson.put(key, value)
        json.put("values", valuesJson)
        return json.toString()
    }
}
