package app.events

import android.os.Bundle
import app.analytics3.AppUtils
import app.codec.StringCodec
import app.components.ComponentFactory
import app.flags.FlagState
import app.logging.EventLogger
import app.observers.EventObserver
import app.session.InterfaceSession
import app.sync2.ConfigLoader
import app.text.TextCodec
import app.tracking.EventCallback
import app.tracking.EventListener
import org.json.JSONException
import org.json.JSONObject

class AnalyticsEventForwarder : ConfigBlock, EventListener, EventObserver,
    ComponentFactory, ConfigLoader {
    @JvmField
    var listener: Any? = null

    constructor(configLoader: ConfigLoader) {
        this.listener = configLoader
    }

    constructor(session: InterfaceSession) {
        this.listener = session
    }

    constructor(utils: AppUtils) {
        this.listener = utils
    }

    constructor()

    /** Forwards to the records of a store; the key store finds the keys they are kept under. */
    constructor(records: store.ByteStore, keys: store.KeyStore) {
        this.listener = records
        this.keys = keys
    }

    @JvmField
    var keys: store.KeyStore? = null

    /** The file of the configuration loader that the forwarder was made for. */
    override val config: java.io.File
        get() = (listener as ConfigLoader).config

    override fun setListener(eventCallback: EventCallback) {
        this.listener = eventCallback
        EventLogger.instance.log(3)
    }

    override fun getStatus(): FlagState {
        val status: FlagState = (this.listener as ComponentFactory).getStatus()
        // AUTOMATIC is reported the same way as DEFAULT
        if (status == FlagState.DEFAULT || status == FlagState.AUTOMATIC) {
            return FlagState.DEFAULT
        }
        return status
    }

    override fun onEvent(str: String, bundle: Bundle) {
        try {
            val eventCallback: EventCallback? = this.listener as EventCallback?
            if (eventCallback != null) {
                val str2 = StringCodec.decode(4, "")
                eventCallback.onResult(str2 + toJson(bundle, str))
            }
        } catch (e: JSONException) {
            EventLogger.instance.log(5)
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toJson(bundle: Bundle, str: String?): String {
            val jSONObject = JSONObject()
            val jSONObject2 = JSONObject()
            for (str2 in bundle.keySet()) {
                jSONObject2.put(str2, bundle[str2])
            }
            jSONObject.put(TextCodec.decode("", 48, 4), str)
            jSONObject.put(TextCodec.decode("", 48, 4), jSONObject2)
            return jSONObject.toString()
        }
    }
}
