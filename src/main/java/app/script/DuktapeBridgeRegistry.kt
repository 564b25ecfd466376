/*
 * Wraps one untyped engine object, and each helper casts it to the type that helper needs.
 * setGlobal, the bind methods and evaluate need a Duktape, logEvent needs a list of EventListener,
 * drainBuffer needs a StringBuffer and get() needs a provider. The constructor that built the
 * instance decides which helpers can run, and the rest fail with ClassCastException.
 */
package app.script

import android.os.Bundle
import androidx.datastore.preferences.protobuf.n_2
import com.google.android.gms.common.internal.Preconditions
import com.squareup.duktape.Duktape
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.context.ContextBridge
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServicesBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import app.inject.Provider as ConfigBlock
import events.EventListener
import app.inject.Provider as ValueProvider
import sources.SourceHandle
import time.TimeSource

class DuktapeBridgeRegistry(@JvmField val engine: Any?) : ConfigBlock {
    /**
     * The no-argument form takes its engine from Duktape.a(), which setGlobal, evaluate and every
     * bind call later cast back to Duktape.
     */
    constructor() : this(
        Duktape.a()
    )

    /**
     * Starts with an empty EventListener list for logEvent; the int is not stored.
     */
    constructor(i: Int) : this(
        arrayListOf<EventListener>()
    )

    constructor(source: SourceHandle) : this(
        Preconditions.checkNotNull(source) as Any
    )

    fun setGlobal(key: String, value: String) {
        return (engine as Duktape).g(key, value)
    }

    /**
     * Each bind method passes h the object, one fixed interface class and the name, and only the
     * interface class differs between them.
     */
    fun bindCommand(name: String, impl: CommandBridgeImplementation) {
        (engine as Duktape).h(impl, CommandBridge::class.java, name)
    }

    fun bindCache(name: String, impl: CacheBridge) {
        (engine as Duktape).h(impl, CacheBridge::class.java, name)
    }

    fun bindCallApi(name: String, impl: CallApiBridge) {
        (engine as Duktape).h(impl, CallApiBridge::class.java, name)
    }

    fun bindContext(name: String, impl: ContextBridgeImplementation) {
        ((engine as Duktape).h(
            impl,
            ContextBridge::class.java,
            name
        ))
    }

    fun logEvent(params: Bundle, name: String, type: Map<*, *>) {
        val logFunc = engine as List<EventListener>
        // Listeners run in list order with no arguments, and params, name and type are not passed
        // on.
        for (logCall in logFunc) {
            logCall.onEvent()
        }
    }

    /**
     * The engine must be a ValueProvider whose get() yields a TimeSource, or one of the two casts
     * throws ClassCastException.
     */
    override fun get(): Any? {
        return n_2.f((engine as ValueProvider).get() as TimeSource)
    }

    fun bindServices(name: String, impl: ServicesBridge) {
        ((engine as Duktape).h(impl, ServicesBridge::class.java, name))
    }

    fun bindConsole(name: String, impl: ConsoleBridge) {
        ((engine as Duktape).h(impl, ConsoleBridge::class.java, name))
    }

    fun bindTracking(namespace: String, impl: TrackingBridge) {
        (engine as Duktape).h(
            impl,
            TrackingBridge::class.java,
            namespace
        )
    }

    fun bindError(name: String, impl: ErrorBridge) {
        ((engine as Duktape).h(impl, ErrorBridge::class.java, name))
    }

    // Takes the first `length` characters out of the buffered text
    fun drainBuffer(length: Int): String {
        // Example: a buffer holding "abcdef" with length 2 gives "ab" and leaves "cdef". A length
        // past the end makes getChars throw before anything is deleted, and a negative length
        // fails here.
        val b = CharArray(length)
        (engine as StringBuffer).getChars(0, length, b, 0)
        (engine as StringBuffer).delete(0, length)
        return String(b)
    }

    fun evaluate(script: String) {
        (engine as Duktape).e(script)
    }
}
