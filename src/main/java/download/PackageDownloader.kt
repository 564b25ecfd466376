package download

import analytics.AppUtils
import com.google.android.gms.internal.clearcut.f_2
import com.google.android.gms.internal.clearcut.i3_2
import com.google.android.gms.internal.measurement.c1
import common.AppConfig
import app.config.ConfigRunner
import config.MapIterator
import config.ServiceLocator
import connection.EntryFields
import app.cache2.ResourceProvider
import app.crypto.FilterHolder
import app.crypto.TransformHolder
import decoding.TextDecoder
import app.events.AnalyticsEventForwarder
import filters.FilterPair
import app.format.ResourceUtils
import helpers.TextHelper
import app.util2.ObjectStringifier
import listeners.TransferListener
import logging.ErrorSource
import logging.LogLevel
import app.config2.ErrorDialogTask
import navigation.MainController
import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction
import net.dorlevan.vtuserapplication.comm.SegmentedEntry
import preferences.ConfigManager
import app.flags.ClientIdReporter
import app.flags.CounterStep
import app.flags.DefaultEventLogWriter
import app.flags.EventLogWriter
import app.flags.InitStep
import app.flags.Message2
import app.flags.Packet
import logging2.CrashReporter
import requests.RequestType
import data.Token
import requests.TransferError
import app.routing.Router
import app.rules.RuleResolver
import app.session.InterfaceSession
import strings.StringHelper
import app.net.tls.PinningFailureException
import transforms.TransformPair
import util.AppUtils2
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Drives package download sessions: builds the handshake and data requests, sends them
 * over HTTP and processes the server's responses.
 */
class PackageDownloader : TransferListener {

    companion object {
        @JvmField
        var instance: PackageDownloader? = null

        @JvmField
        val CHARSET: Charset = Charset.forName(ResourceUtils.decryptString(2, ResourceUtils.getFlags().let { if (it * 3 % it == 0) "" else StringHelper.decryptString(17, 81, "") }))

        @JvmField
        var busy: Boolean = false

        @JvmStatic
        fun resetSession() {
            ConfigRunner.getInstance().send(TextDecoder.decryptString(88, 2, TextDecoder.getFlags().let { if (it * 2 % it == 0) "" else AppUtils2.decryptString(64, 44, "") }), "", false, false)
            ConfigRunner.getInstance().send(TextDecoder.decryptString(79, 2, TextDecoder.getFlags().let { if (it * 3 % it == 0) "" else StringHelper.decryptString(77, 23, "") }), "", false, false)
            ConfigRunner.getInstance().send(TextDecoder.decryptString(126, 5, TextDecoder.getFlags().let { if (it * 2 % it == 0) "" else AppConfig.decryptString(109, "") }), "", false, false)
            ConfigRunner.getInstance().messageQueue.flush()
        }
    }

    @JvmField
    var request: Message2? = null

    @JvmField
    var transfer: EntryFields? = null

    @JvmField
    var baseUrl: String? = null

    @JvmField
    var requestId: Int = 0

    @JvmField
    var lastResponse: ClientIdReporter? = null

    @JvmField
    var prefs: ConfigManager? = null

    @JvmField
    var pending: Boolean = false

    @JvmField
    val cache: AppUtils = AppUtils()

    @JvmField
    val transport: RuleResolver

    @JvmField
    val queue: Router

    init {
        if (TransformHolder.instance == null) {
            TransformHolder.instance = TransformHolder()
        }
        val transform = TransformHolder.instance!!.transform
            ?: throw RuntimeException(AppConfig.decryptString(6, AppConfig.getFlags().let { if (it * 2 % it == 0) "" else AppUtils2.decryptString(4, 47, "") }))

        if (FilterHolder.instance == null) {
            FilterHolder.instance = FilterHolder()
        }
        val filter = FilterHolder.instance!!.filter
            ?: throw RuntimeException(AppConfig.decryptString(4, AppConfig.getFlags().let { if (it * 5 % it == 0) "" else TextDecoder.decryptString(79, 123, "") }))

        transport = RuleResolver(TransformPair(transform, filter))

        if (TransformHolder.instance == null) {
            TransformHolder.instance = TransformHolder()
        }
        val transform2 = TransformHolder.instance!!.transform
            ?: throw RuntimeException(StringHelper.decryptString(3, 94, StringHelper.getFlags().let { if (it * 3 % it == 0) "" else AppConfig.decryptString(13, "") }))

        if (FilterHolder.instance == null) {
            FilterHolder.instance = FilterHolder()
        }
        val filter2 = FilterHolder.instance!!.filter
            ?: throw RuntimeException(StringHelper.decryptString(3, 93, StringHelper.getFlags().let { if (it * 2 % it != 0) c1.v(75, 114, "") else "" }))

        val config = AppConfig()
        queue = Router(FilterPair(transform2, filter2), config)
    }

    fun resetSessionKey() {
        val generator = SecureIntGenerator.getInstance()
        val bytes = ByteArray(16)
        generator.random.nextBytes(bytes)

        val config = ConfigRunner.getInstance()
        val key = i3_2.b(bytes)
        androidx.fragment.app.e_2.b = i3_2.c(key)
        config.dataBridge.store.put(6, key)
        pending = false
    }

    fun runTransfer() {
        busy = true
        val config = ConfigRunner.getInstance()
        androidx.fragment.app.e_2.b = i3_2.c("")
        config.dataBridge.store.put(6, "")
        if (request != null) {
            request = null
        }

        val forwarder = AnalyticsEventForwarder(cache)
        request = InitStep(
            this,
            (ConfigRunner.getInstance().resources as ResourceProvider).getIdentifier(),
            (ConfigRunner.getInstance().resources as ResourceProvider).getDeviceData(),
            (ConfigRunner.getInstance().resources as ResourceProvider).getPlatformData(),
            forwarder,
            transport
        )
        val payload = request!!.encode()
        request = null

        ServiceLocator.getConnectionFactory()
        transfer = EntryFields()
        transfer!!.callback = DownloadCallback(null, this)

        val token = Token(RequestType.POST, baseUrl, -1, payload)
        restorePendingItems()
        performRequest(token)

        busy = false
        if (!ConfigRunner.paused) {
            val action = ConfigRunner.getInstance().getEntryValueOrEmpty(AppConfig.decodeString(AppConfig.getAltFlags().let { if (it * 3 % it != 0) TextHelper.decryptString(108, "") else "" }, 98, 3))
            if (action != "") {
                if (action == AppConfig.decodeString(AppConfig.getAltFlags().let { if (it * 3 % it == 0) "" else TextDecoder.decryptString(61, 76, "") }, 80, 4)) {
                    val current = ConfigRunner.getInstance()
                    current.heartbeat.reset()
                }

                if (ConfigRunner.getInstance().getEntryValueOrEmpty(AppConfig.decodeString(AppConfig.getAltFlags().let { if (it * 2 % it != 0) ResourceUtils.decryptString(83, "") else "" }, 99, 1)) != "") {
                    ConfigRunner.getInstance().dataBridge.applyState(0)
                    val controller = ServiceLocator.getController()
                    val screen = Integer.parseInt(action)
                    (controller as MainController).navigate(screen, null)
                }
            }
        }
    }

    fun saveStatusCode(value: Int) {
        prefs!!.store.put(2, "" + value)
    }

    fun saveStatusText(value: String) {
        prefs!!.store.put(0, value)
    }

    fun initiateHandshake(): Boolean {
        val counter = f_2(cache)
        try {
            request = DefaultEventLogWriter(this, counter, transport)
        } catch (e: MapIterator) {
            if (e.mode == MapIterator.Mode.FAILED) {
                abortWithError(587, AppUtils2.decryptString(1, 52, AppUtils2.getFlags().let { if (it * 4 % it == 0) "" else ResourceUtils.decryptString(39, "") }))
                return false
            }
        }

        val payload = request!!.encode()
        request = null

        val controller = ServiceLocator.getController()
        val key = AppUtils2.decryptString(3, 54, AppUtils2.getFlags().let { if (it * 5 % it == 0) "" else AppUtils.decryptStringD(72, "") })
        val wait = (controller as MainController).getSetting(key)
        val timeout = try {
            Integer.parseInt(wait) * 1000
        } catch (e: NumberFormatException) {
            AppUtils2.decryptString(3, 57, AppUtils2.getFlags().let { if (it * 2 % it == 0) "" else AppConfig.decryptString(48, "") })
            AppUtils2.decryptString(1, 105, AppUtils2.getFlags().let { if (it * 3 % it == 0) "" else TextHelper.decryptString(37, "") })
            -1
        }

        ServiceLocator.getConnectionFactory()
        transfer = EntryFields()
        transfer!!.callback = DownloadCallback(null, this)

        val token = Token(RequestType.POST, baseUrl, timeout, payload)
        restorePendingItems()
        performRequest(token)

        val initState = ConfigRunner.getInstance().getEntryValueOrEmpty(AppUtils2.decryptString(3, 51, AppUtils2.getFlags().let { if (it * 3 % it == 0) "" else TextDecoder.decryptString(5, 66, "") }))
        val hasAction: Boolean
        if (initState == AppUtils2.decryptString(3, 49, AppUtils2.getFlags().let { if (it * 5 % it != 0) TextDecoder.decryptString(15, 12, "") else "" })) {
            val mainController = ServiceLocator.getController() as MainController
            val reporter = CrashReporter.instance
            val builder = StringBuilder()
                .append(AppUtils.decryptStringD(2, AppUtils.getFlagsV().let { if (it * 5 % it == 0) "" else AppUtils.decryptStringC(86, 53, "") }))
                .append(true)
            val text = android.support.v4.media.b_2.g(1, AppUtils.getFlagsV().let { if (it * 5 % it != 0) AppUtils.decryptStringC(90, 7, "") else "" }, builder)
            reporter.log(LogLevel.INFO, text, null)
            mainController.post(ErrorDialogTask())
            hasAction = false
        } else {
            hasAction = ConfigRunner.getInstance().getEntryValueOrEmpty(AppUtils2.decryptString(5, 74, AppUtils2.getFlags().let { if (it * 4 % it != 0) TextDecoder.decryptString(53, 108, "") else "" })) == AppUtils2.decryptString(4, 87, AppUtils2.getFlags().let { if (it * 4 % it != 0) StringHelper.decryptString(74, 88, "") else "" })
        }

        ConfigRunner.getInstance().send(AppUtils2.decryptString(2, 93, AppUtils2.getFlags().let { if (it * 4 % it == 0) "" else StringHelper.decryptString(95, 41, "") }), "", false, false)
        ConfigRunner.getInstance().send(AppUtils2.decryptString(4, 34, AppUtils2.getFlags().let { if (it * 3 % it == 0) "" else TextHelper.decryptString(112, "") }), "", false, false)
        ConfigRunner.getInstance().send(AppUtils2.decryptString(1, 91, AppUtils2.getFlags().let { if (it * 3 % it != 0) TextDecoder.decryptString(68, 16, "") else "" }), "", false, false)
        return hasAction
    }

    fun handleServerMessage(connection: InterfaceSession, response: StringBuffer) {
        val text = response.toString()
        if (text.startsWith(StringHelper.decryptString(4, 79, StringHelper.getFlags().let { if (it * 5 % it != 0) ResourceUtils.decryptString(46, "") else "" }))) {
            abortWithError(547, response.toString().substring(response.toString().indexOf("") + 1))
            return
        }

        val packet = Packet.parse(connection, response, this, queue)
        if (packet == null) {
            abortWithError(241, "")
            return
        }

        if (Packet.messageType != StringHelper.decryptString(2, 113, StringHelper.getFlags().let { if (it * 2 % it != 0) AppUtils2.decryptString(31, 90, "") else "" })) {
            abortWithError(257, "")
            return
        }

        if (Packet.sessionId != ConfigRunner.getInstance().getSessionId()) {
            abortWithError(263, "")
            return
        }

        resetSession()
        disconnect()

        if (packet is ClientIdReporter) {
            packet.handle(this)
            abortWithError(593, packet.errorText)
            return
        }

        if (prefs!!.store.get(0).trim() == "") {
            if (Packet.command == 110 || Packet.command == 111) {
                if (Packet.statusText.trim() == "") {
                    abortWithError(271, "")
                    return
                }
                saveStatusText(Packet.statusText)
            } else if (Packet.command != 0) {
                abortWithError(281, "")
                return
            }
        } else if (prefs!!.store.get(0) != Packet.statusText) {
            if (Packet.command == 110 || Packet.command == 111 || Packet.command == 0) {
                if (Packet.statusText.trim() == "") {
                    abortWithError(283, "")
                    return
                }
                saveStatusText(Packet.statusText)
            } else {
                abortWithError(337, "")
                return
            }
        }

        // Throws if the stored value is not a number.
        Integer.parseInt(prefs!!.store.get(1))
        if (Packet.command == 2) {
            prefs!!.store.put(1, "" + Packet.statusCode)
            abortWithError(379, "")
            return
        }
        saveStatusCode(Packet.statusCode)

        if (Packet.messageType == StringHelper.decryptString(4, 114, StringHelper.getFlags().let { if (it * 3 % it == 0) "" else AppConfig.decryptString(54, "") })) {
            val start = packet as CounterStep
            if (start.status != 0) {
                abortWithError(317, "")
            }
            return
        }

        if (packet.handle(this)) {
            ConfigRunner.getInstance().completeRequest(requestId)
        }
    }

    fun performRequest(token: Token) {
        prefs!!.decisionStore.put(20, System.currentTimeMillis().toString())
        val current = transfer!!
        current.token = token
        val url = token.url
        // Negative timeouts fall back to 60 seconds.
        var connectTimeout = token.connectTimeout
        if (connectTimeout < 0) {
            connectTimeout = 60000
        }
        val readTimeout = if (token.readTimeout >= 0) token.readTimeout else 60000

        var connected = false
        try {
            current.connection = URL(url).openConnection() as HttpURLConnection
            current.setTimeouts(connectTimeout, readTimeout)
            current.applyHeaders()
            if (token.type == RequestType.POST) {
                current.prepareOutput()
                current.connection!!.outputStream
            } else {
                current.prepareInput()
                current.connection!!.inputStream
            }
            connected = true
        } catch (e: PinningFailureException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.PINNING_FAILED, TextHelper.decryptString(2, TextHelper.getFlags().let { if (it * 5 % it == 0) "" else ResourceUtils.decryptString(79, "") }))
        } catch (e: SSLPeerUnverifiedException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.SSL_ERROR, e.localizedMessage)
        } catch (e: SSLHandshakeException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.SSL_ERROR, e.localizedMessage)
        } catch (e: MalformedURLException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.MALFORMED_URL, "")
        } catch (e: SocketTimeoutException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.TIMEOUT, "")
        } catch (e: IOException) {
            CrashReporter.instance.report(e, ErrorSource.NETWORK)
            current.fail(TransferError.Reason.IO_ERROR, "")
        }

        if (connected) {
            try {
                val builder = StringBuilder(StringHelper.decryptString(3, 97, StringHelper.getFlags().let { if (it * 3 % it != 0) TextHelper.decryptString(65, "") else "" }))
                val encoding = StringHelper.decryptString(4, 113, StringHelper.getFlags().let { if (it * 4 % it == 0) "" else TextDecoder.decryptString(73, 89, "") })
                transfer!!.send(builder.append(URLEncoder.encode(token.payload, encoding)).toString().toByteArray(CHARSET))
            } catch (ignored: UnsupportedEncodingException) {
            }
        }
    }

    fun disconnect() {
        ConfigRunner.getInstance().disconnectHeartbeat()

        if (transfer != null) {
            transfer!!.callback = null
            if (transfer!!.connection != null) {
                transfer!!.connection!!.disconnect()
                transfer!!.connection = null
            }
            transfer = null
        }
    }

    fun processDecisionBytes(directives: ByteArray): Boolean {
        val parser = OptimalPackageDownloadDecisionAction(
            directives,
            ConfigRunner.getInstance().getRelease(),
            ConfigRunner.getInstance().getVersion()
        )

        val result = parser.message
        if (result.release == -1 || result.version == -1 || result.hash == null) {
            return false
        }

        ConfigRunner.getInstance().segmentedEntry = SegmentedEntry(parser.data, parser.options)

        val action = parser.shouldDownload()
        val package_ = result.release
        val version = result.resourcesListHash

        prefs!!.decisionStore.put(12, StringBuilder().append(package_).toString())
        prefs!!.optimized = action
        prefs!!.decisionStore.put(25, version)
        prefs!!.applyState(5)
        return true
    }

    fun connectWithData(connection: InterfaceSession) {
        if (request != null) {
            request = null
        }
        val counter = f_2(cache)
        try {
            request = EventLogWriter(connection, this, counter, transport)
        } catch (e: MapIterator) {
            if (e.mode == MapIterator.Mode.FAILED) {
                abortWithError(587, AppConfig.decodeString(AppConfig.getAltFlags().let { if (it * 2 % it == 0) "" else c1.v(111, 35, "") }, 29, 3))
                return
            }
        }

        val payload = request!!.encode()
        request = null

        if (transfer != null) {
            transfer = null
        }

        ServiceLocator.getConnectionFactory()
        transfer = EntryFields()
        transfer!!.callback = DownloadCallback(connection, this)

        val token = Token(RequestType.POST, baseUrl, -1, payload)
        restorePendingItems()
        performRequest(token)
    }

    fun restorePendingItems() {
        // Restores the stored list of pending items into the current transfer, if one was saved.
        val value = ConfigRunner.getInstance().getEntryValueOrEmpty(AppUtils.decryptStringD(1, AppUtils.getFlagsV().let { if (it * 5 % it == 0) "" else AppUtils2.decryptString(100, 70, "") }))
        if (value.length > 0) {
            try {
                ServiceLocator.stringifier as ObjectStringifier
                val list = ArrayList<Any>()
                transfer!!.pendingItems = if (value.length > 0) ObjectStringifier.serializer.decode(list.javaClass, value) as List<Any> else list
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onConnectionLost() {
        disconnect()
        ConfigRunner.getInstance().completeRequest(requestId)
    }

    fun abortWithError(code: Int, message: String) {
        disconnect()
        resetSession()
        ConfigRunner.getInstance().reportError(code, message, busy)
    }
}
