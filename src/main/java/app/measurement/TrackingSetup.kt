/*
 * Combines unrelated roles in one class: tracking-configuration loading, a base-256 codeword
 * encoder, request builders, a Bundle filter and camera and scanner callbacks. The configuration
 * constructor walks items, events, platforms and parameters, clearing each event id from the
 * ConfigRunner queue before adding that event's parameters. Once every item is done, it registers
 * each tracker with the session. encode writes data codewords with a length header and
 * position-based randomization into the EncodingState. The camera, scanner and lifecycle overrides
 * do nothing or return fixed values. The companion provides shared instances and helpers for
 * logging and building file paths.
 */
package app.measurement

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import app.analytics.RequestClient
import app.analytics3.AppUtils
import app.barcode.EncodingState
import app.barcode.SymbolEncoder
import logging2.CrashReporter as EventLogger
import app.camera.CameraCallback
import app.camera.CameraHandler
import app.codec.StringCodec
import app.config.ConfigRunner
import app.core.AppContext
import log.LogPriority as EventKind
import app.format.ResourceUtils
import app.logging.LogLevel
import app.modules.ActivityModule
import app.modules.BaseModule
import app.registry.ModuleRegistry
import app.registry.registry
import app.session.InterfaceSession
import app.barcode.EncodationModes
import app.sync3.SuccessContinuation
import app.sync3.Task
import app.sync3.Tasks
import app.text.StringHelper
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import mapping.ClientFactory
import mapping.LabeledRequest
import mapping.OptionedRequest
import mapping.ResponseFactory
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils
import scanner.ScanSource

class TrackingSetup: ValueSupplier3<Any?>, ClientFactory, ResponseFactory, SuccessContinuation<Bundle, Bundle?>, SymbolEncoder,
    CameraHandler, CameraCallback, ScanSource {
    constructor()

    /**
     * Registers an ActivityModule, then a ResourceUtils, then a BaseModule on the current
     * registry; the cast throws if that registry is not a ModuleRegistry.
     */
    constructor(activity: Activity) {
        (AppContext.current.registry as ModuleRegistry).register(ActivityModule(activity))
        (AppContext.current.registry as ModuleRegistry).register(ResourceUtils())
        (AppContext.current.registry as ModuleRegistry).register(BaseModule())
    }

    constructor(sessionData: InterfaceSession,
                callBackConfiguration: ConfigurationProcessFunctionVTTrackingUtils) {
        val registeredTrackingItems = callBackConfiguration.trackingItemRegister
        registeredTrackingItems.forEach {
            val registeredTrackingEvents = it.trackingEvents
            registeredTrackingEvents.forEach {
                val eventId = it.trackingEventId
                // An existing queue entry for the event id is removed once per event, before any
                // parameters for its platforms are added.
                val currentEvents = ConfigRunner.getInstance().getQueue().events
                if (currentEvents.containsKey(eventId)) {
                    currentEvents.remove(eventId)
                }
                val registeredTrackingPlatforms = it.platforms
                registeredTrackingPlatforms.forEach {
                    val platformId = it.platformId
                    val registeredTrackingParameters = it.parameters
                    registeredTrackingParameters.forEach {
                        val key = it.paramKey
                        val value = it.paramValue
                        val type = it.paramAlias
                        // One call is made for each parameter of each platform, and paramAlias is
                        // passed as the type argument.
                        ConfigRunner.getInstance().getQueue().addParameter(eventId, platformId, key, value, type)
                    }
                }
            }
        }
        // Trackers are added only after every tracking item has been processed, and each tracker
        // gets the same session.
        val registeredTrackingParameters = callBackConfiguration.trackingItemTracker
        registeredTrackingParameters.forEach {
            val trackingId = it.trackingId
            ConfigRunner.getInstance().getQueue().addTracker(trackingId, sessionData)
        }
    }

    override fun dispose() {
    }

    override fun get(): Any? {
        val items = AppSettings.registeredSettings
        // The cast to mb_2 throws ClassCastException if the object has another type.
        val value = (nb_2.b.s() as mb_2).f()
        return value
    }

    override fun then(t: Bundle): Task<Bundle?> {
        // Bundles that RequestClient reports as carrying a message id become an already-completed
        // task with a null result. All other bundles pass through unchanged.
        return if (!RequestClient.containsMessageId(t)) {
            Tasks.forResult(t)
        } else {
            Tasks.forResult(null)
        }
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun start() {
    }

    override fun isRunning(): Boolean {
        return false
    }

    override fun stop() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun getLabel(): String {
        // The label is the fixed string "1".
        return 1.toString()
    }

    override fun close() {
    }

    override fun isFlashOn(): Boolean {
        return false
    }

    override fun reset() {
    }

    override fun setFocusAreas(rects: Array<out Rect>?) {
    }

    override fun createRequest(params: Map<String, String>): LabeledRequest {
        val labelSeed = ResourceUtils.nextSeed()
        // The label is nullable because it is read by indexing the map, while the value uses
        // getValue and throws NoSuchElementException when its key is missing.
        val label = params[ResourceUtils.decode(4,
            if (labelSeed * 2 % labelSeed == 0) "" else ResourceUtils.decode(85, ""))]
        val nameSeed = ResourceUtils.nextSeed()
        val name = ResourceUtils.decode(2,
            if (nameSeed * 4 % nameSeed != 0) AppUtils.decryptStringC(23, 97, "") else "")
        val valueSeed = ResourceUtils.nextSeed()
        val value = params.getValue(ResourceUtils.decode(3,
            if (valueSeed * 5 % valueSeed == 0) "" else StringCodec.decode(53, 29, "")))
        return LabeledRequest(label, name, value)
    }

    override fun attach(activity: Activity?) {
    }

    override fun onCameraOpened(camera: Camera?) {
    }

    override fun setTorch(enabled: Boolean) {
    }

    /**
     * Consumes characters while lookAhead still chooses mode 5, prefixes the data with a one- or
     * two-codeword length, randomizes every codeword and writes it to the state.
     */
    override fun encode(state: EncodingState) {
        val sb = StringBuilder()

        // Placeholder for the length field
        sb.append('\u0000')
        while (state.hasMore()) {
            sb.append(state.currentChar())
            state.position += 1
            // The character at the old position is already in the buffer when the mode check
            // fails, so the loop stops after including it and sets nextMode to 0.
            if (EncodationModes.lookAhead(state.text, state.position, 5) != 5) {
                state.nextMode = 0
                break
            }
        }

        // Subtracting one excludes the placeholder slot from the data length.
        val dataBytesLength = sb.length - 1
        // The total counts the codewords already written, the one-slot header and the data.
        val lengthFieldSize = 1 + state.codewordCount() + dataBytesLength
        state.updateSymbol(lengthFieldSize)
        // Any capacity left in the updated symbol after these codewords means the length must be
        // stated explicitly.
        val maxSize = state.symbol.capacity - lengthFieldSize
        val extraPadding = maxSize > 0

        // If the input is exhausted and the symbol is exactly full, the header slot stays 0 and is
        // still written.
        if (state.hasMore() || extraPadding) {
            // A length of 100 gives the single header value 100. A length of 600 gives
            // 600/250+249=251 followed by 600%250=100, which makes two header codewords. Lengths
            // above 1555 throw.
            if (dataBytesLength <= 249) {
                sb[0] = dataBytesLength.toChar()
            } else if (dataBytesLength <= 1555) {
                sb[0] = (dataBytesLength / 250 + 249).toChar()
                sb.insert(1, (dataBytesLength % 250).toChar())
            } else {
                val messageSeed = StringHelper.nextSeed()
                throw IllegalStateException(StringHelper.decode(4, 27,
                    if (messageSeed * 3 % messageSeed == 0) "" else ScanHelper.xorTransform(23, "")) + dataBytesLength)
            }
        }

        // Randomize each codeword by its position before writing it
        for (c in sb) {
            // The factor depends on the codeword position about to be written. For example, a
            // count of 3 gives 4*149=596, 596%255=86, plus 1 is 87.
            val pseudoRandom = (state.codewordCount() + 1) * 149 % 255 + 1
            var tempVariable = c.code + pseudoRandom

            // With an input code of 200 and a factor of 87, the sum 287 wraps to 31. For input
            // codes up to 255, results stay within 0..255.
            if (tempVariable > 255) {
                tempVariable -= 256
            }
            state.writeCodeword(tempVariable.toChar())
        }
    }

    override fun createResponse(params: Map<String, String>): OptionedRequest {
        val keySeed = ScanHelper.get2()
        // The option is nullable because it is read by indexing the map; the label below is a
        // fixed decoded string.
        val option = params[ScanHelper.xorTransform(5,
            if (keySeed * 5 % keySeed != 0) AppUtils.decryptStringC(94, 89, "") else "")]
        val labelSeed = ScanHelper.get2()
        val label = ScanHelper.xorTransform(2,
            if (labelSeed * 3 % labelSeed == 0) "" else AppUtils.decryptString(81, ""))
        return OptionedRequest(option, label)
    }

    override fun refresh() {
    }

    override fun initialize(context: Context?) {
    }

    companion object {
        @JvmField
        val instance = TrackingSetup()
        /**
         * Both instances come from the no-argument constructor, which registers no modules and
         * loads no configuration.
         */
        @JvmField
        val secondaryInstance = TrackingSetup()

        @JvmStatic
        fun dispatchEvent(namespace: String, instrumentInfo: ConcurrentHashMap<String, Any>, eventName: EventKind) {
            val logger = EventLogger.instance
            val name = eventName.name
            // The log priority is matched to a LogLevel by enum name, and any name with no match
            // falls back to DEBUG.
            val level = LogLevel.values().firstOrNull { it.name == name }
            logger.log(level ?: LogLevel.DEBUG, namespace, instrumentInfo)
        }

        @JvmStatic
        fun buildFile(path: String, fileName: String): File {
            // The parts are joined without a separator, so "/data" and "a.txt" give "/dataa.txt";
            // the path must already end with one.
            return File(path + "" + fileName)
        }
    }

}
