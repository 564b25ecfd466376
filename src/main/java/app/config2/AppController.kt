package app.config2

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.os.Handler
import androidx.datastore.preferences.protobuf.j1_2
import app.analytics3.AppUtils
import app.badge.SizeChangedListener
import app.bridge4.DeepLinkRouter
import app.cache2.HandlerManager
import app.cache3.TrackingConfig
import app.cache3.TrackingManager
import app.config.ConfigLoader
import app.config.ConfigRunner
import app.config.ConfigSource
import app.config.Navigator
import app.config.ServiceRegistry
import app.configuration.ConfigurationLoader
import app.contract.StateProvider
import app.core.CoreService
import app.crypto.StringShifter
import app.factory.AlphaFactory
import app.factory.BetaFactory
import app.factory.DeltaFactory
import app.factory.GammaFactory
import app.format.ResourceUtils
import app.lifecycle.ActivityLifecycleListener
import app.logging.LogLevel
import app.model8.TextHelper
import app.params.ParameterProcessor
import logging2.CrashReporter
import app.store2.ResourceSource
import app.sync.error.ErrorCode
import app.sync.error.ErrorCodeException
import app.text.StringHelper
import app.tracking.TrackerRegistry
import app.ui6.PopupComponent
import app.util.ScanHelper
import app.util2.BitmapSizes
import com.google.android.gms.internal.measurement.c1
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking

class AppController : Navigator {
    var coreService: CoreService? = null
    var application: Application? = null
    var listener: Callback? = null

    interface Callback
    var activityRef: WeakReference<ActivityProvider?>? = null
    var activity2: ActivityProvider? = null
    var counter = 0
    var config: ConfigSource? = null
    var pendingItems: List<ActivityLifecycleListener>? = null
    var bridge: DeepLinkRouter? = null
    var settings: HandlerManager? = null
    var initialized = false

    var paused: Boolean = false
    var ready = false
    var debug2 = false
    var busy = false
    var active: Boolean = false
    var lastCheckTime = -1L
    var endpoint: String? = null
    var lastToken: String? = null
    @JvmField
    var isReady: Boolean = false
    var forced: Boolean = false
    var blocked: Boolean = false
    var loaded: Boolean = false
    var eventBus: ConfigLoader? = ConfigLoader()


    var progress: BitmapSizes? = null


    val dialogs = Hashtable<String, ProgressDialog>()


    val dialogLock = SizeChangedListener()
    val pinFormat: List<String>

    val listing: List<String>

    init {
        val keys = keyView
        pinFormat = Collections.unmodifiableList(keys)
        val combined = ArrayList<String>()
        combined.addAll(names)
        combined.addAll(keys)
        listing = Collections.unmodifiableList(combined)
    }

    @JvmField
    var activity: Activity? = null

    val lock = Any()

    val popups = HashMap<String, PopupComponent>()


    val handler = Handler()

    init {
        // The decoded values are not used.
        val firstSeed = ScanHelper.scanSeed()
        ScanHelper.decodeText(6, if (firstSeed * 3 % firstSeed != 0) AppUtils.decryptStringC(41, 31, "") else "")
        val secondSeed = ScanHelper.scanSeed()
        ScanHelper.decodeText(3, if (secondSeed * 3 % secondSeed != 0) ScanHelper.decodeText(44, "") else "")
    }


    val listeners = Vector<ResourceSource>()


    val tasks = ArrayList<Any>()
    val callbacks = ArrayList<Any>()
    val componentList = ArrayList<Any>()
    val callbacks2 = ArrayList<Any>()
    val buffer = ArrayList<Any>()

    init {
        val deltaFactory = DeltaFactory()
        val gammaFactory = GammaFactory()
        val alphaFactory = AlphaFactory()
        val betaFactory = BetaFactory()
        val providers = stateProviders
        val textSeed = app.model3.TextHelper.textSeed()
        providers.put(app.model3.TextHelper.unscramble(23, 3, if (textSeed * 2 % textSeed != 0) ScanHelper.decodeText(56, "") else ""), deltaFactory)
        val resourceSeed = ResourceUtils.resourceSeed()
        providers.put(ResourceUtils.decodeResource(2, if (resourceSeed * 4 % resourceSeed == 0) "" else AppUtils.decryptText(34, "")), gammaFactory)
        val scanSeed = ScanHelper.scanSeed()
        providers.put(ScanHelper.decodeText(4, if (scanSeed * 2 % scanSeed != 0) TextHelper.restore(122, "") else ""), alphaFactory)
        val guardSeed = AppUtils.guardSeed()
        providers.put(AppUtils.decryptText(4, if (guardSeed * 5 % guardSeed != 0) StringShifter.xorStringShifted(78, 26, "") else ""), betaFactory)
    }


    inner class ActivityFinisher : Runnable {
        override fun run() {
            (this@AppController.getActivity() as VTCommonActivity).finishScreen()
        }
    }
    companion object {
        var instance: AppController? = null

        val debug: Boolean

        val debugMode: Boolean

        init {
            // Read only for its side effect; the value is not used.
            val preferenceStore = ServiceRegistry.getPreferenceStore()
            val seed = AppUtils.seedValue()
            debug = AppUtils.decryptStringC(2, 4, if (seed * 3 % seed != 0) ScanHelper.xorWithKey("", 100, 103) else "") == ""
            debugMode = debug
        }

        val dataStore = j1_2()

        val stateProviders = Hashtable<String, StateProvider>()
        val names: List<String>

        val keyView: List<String>

        init {
            val nameParts = Array(2) { "" }
            var seed = AppUtils.seedValue()
            nameParts[0] = AppUtils.decryptStringC(3, 124, if (seed * 5 % seed != 0) StringShifter.xorStringShifted(52, 118, "") else "")
            seed = AppUtils.seedValue()
            nameParts[1] = AppUtils.decryptStringC(3, 104, if (seed * 3 % seed == 0) "" else TextHelper.restore(103, ""))
            names = Arrays.asList(*nameParts)

            val keys = Array(36) { "" }
            seed = AppUtils.seedValue()
            keys[0] = AppUtils.decryptStringC(5, 63, if (seed * 2 % seed != 0) ResourceUtils.decodeResource(77, "") else "")
            seed = AppUtils.seedValue()
            keys[1] = AppUtils.decryptStringC(5, 90, if (seed * 3 % seed != 0) c1.v(11, 59, "") else "")
            seed = AppUtils.seedValue()
            keys[2] = AppUtils.decryptStringC(3, 120, if (seed * 3 % seed != 0) AppUtils.decryptStringC(107, 80, "") else "")
            seed = AppUtils.seedValue()
            keys[3] = AppUtils.decryptStringC(2, 71, if (seed * 2 % seed == 0) "" else StringHelper.unmask(94, 69, ""))
            seed = AppUtils.seedValue()
            keys[4] = AppUtils.decryptStringC(5, 24, if (seed * 2 % seed != 0) ResourceUtils.decodeResource(90, "") else "")
            seed = AppUtils.seedValue()
            keys[5] = AppUtils.decryptStringC(1, 80, if (seed * 2 % seed != 0) app.model3.TextHelper.unscramble(92, 61, "") else "")
            seed = AppUtils.seedValue()
            keys[6] = AppUtils.decryptStringC(5, 31, if (seed * 4 % seed == 0) "" else AppUtils.decryptText(72, ""))
            seed = AppUtils.seedValue()
            keys[7] = AppUtils.decryptStringC(4, 74, if (seed * 2 % seed == 0) "" else ScanHelper.decodeText(72, ""))
            seed = AppUtils.seedValue()
            keys[8] = AppUtils.decryptStringC(5, 16, if (seed * 3 % seed != 0) AppUtils.decryptStringC(95, 116, "") else "")
            seed = AppUtils.seedValue()
            keys[9] = AppUtils.decryptStringC(5, 112, if (seed * 3 % seed != 0) ScanHelper.decodeText(50, "") else "")
            seed = AppUtils.seedValue()
            keys[10] = AppUtils.decryptStringC(3, 123, if (seed * 5 % seed == 0) "" else c1.v(31, 20, ""))
            seed = AppUtils.seedValue()
            keys[11] = AppUtils.decryptStringC(4, 116, if (seed * 3 % seed != 0) ResourceUtils.decodeResource(28, "") else "")
            seed = AppUtils.seedValue()
            keys[12] = AppUtils.decryptStringC(3, 84, if (seed * 4 % seed == 0) "" else app.model3.TextHelper.unscramble(48, 41, ""))
            seed = AppUtils.seedValue()
            keys[13] = AppUtils.decryptStringC(4, 112, if (seed * 3 % seed != 0) AppUtils.decryptText(123, "") else "")
            seed = AppUtils.seedValue()
            keys[14] = AppUtils.decryptStringC(6, 29, if (seed * 4 % seed != 0) ScanHelper.xorWithKey("", 80, 26) else "")
            seed = AppUtils.seedValue()
            keys[15] = AppUtils.decryptStringC(3, 58, if (seed * 4 % seed == 0) "" else AppUtils.decryptStringC(35, 55, ""))
            seed = AppUtils.seedValue()
            keys[16] = AppUtils.decryptStringC(1, 48, if (seed * 5 % seed != 0) ResourceUtils.decodeResource(67, "") else "")
            seed = AppUtils.seedValue()
            keys[17] = AppUtils.decryptStringC(5, 124, if (seed * 5 % seed == 0) "" else ScanHelper.decodeText(54, ""))
            seed = AppUtils.seedValue()
            keys[18] = AppUtils.decryptStringC(5, 83, if (seed * 5 % seed != 0) app.model3.TextHelper.unscramble(57, 27, "") else "")
            seed = AppUtils.seedValue()
            keys[19] = AppUtils.decryptStringC(2, 74, if (seed * 5 % seed == 0) "" else TextHelper.restore(48, ""))
            seed = AppUtils.seedValue()
            keys[20] = AppUtils.decryptStringC(3, 86, if (seed * 5 % seed == 0) "" else TextHelper.restore(5, ""))
            seed = AppUtils.seedValue()
            keys[21] = AppUtils.decryptStringC(4, 82, if (seed * 2 % seed == 0) "" else app.model3.TextHelper.unscramble(14, 38, ""))
            seed = AppUtils.seedValue()
            keys[22] = AppUtils.decryptStringC(3, 22, if (seed * 5 % seed == 0) "" else c1.v(93, 125, ""))
            seed = AppUtils.seedValue()
            keys[23] = AppUtils.decryptStringC(4, 84, if (seed * 2 % seed == 0) "" else app.model3.TextHelper.unscramble(15, 43, ""))
            seed = AppUtils.seedValue()
            keys[24] = AppUtils.decryptStringC(4, 67, if (seed * 4 % seed == 0) "" else AppUtils.decryptText(80, ""))
            seed = AppUtils.seedValue()
            keys[25] = AppUtils.decryptStringC(3, 64, if (seed * 4 % seed == 0) "" else ResourceUtils.decodeResource(92, ""))
            seed = AppUtils.seedValue()
            keys[26] = AppUtils.decryptStringC(2, 114, if (seed * 3 % seed != 0) app.model3.TextHelper.unscramble(99, 61, "") else "")
            seed = AppUtils.seedValue()
            keys[27] = AppUtils.decryptStringC(2, 72, if (seed * 5 % seed != 0) ScanHelper.xorWithKey("", 123, 124) else "")
            seed = AppUtils.seedValue()
            keys[28] = AppUtils.decryptStringC(1, 30, if (seed * 4 % seed == 0) "" else c1.v(19, 114, ""))
            seed = AppUtils.seedValue()
            keys[29] = AppUtils.decryptStringC(5, 47, if (seed * 4 % seed != 0) app.model3.TextHelper.unscramble(70, 29, "") else "")
            seed = AppUtils.seedValue()
            keys[30] = AppUtils.decryptStringC(1, 42, if (seed * 3 % seed != 0) StringHelper.unmask(84, 54, "") else "")
            seed = AppUtils.seedValue()
            keys[31] = AppUtils.decryptStringC(4, 18, if (seed * 4 % seed == 0) "" else app.model3.TextHelper.unscramble(77, 20, ""))
            seed = AppUtils.seedValue()
            keys[32] = AppUtils.decryptStringC(5, 24, if (seed * 3 % seed != 0) StringShifter.xorStringShifted(102, 87, "") else "")
            seed = AppUtils.seedValue()
            keys[33] = AppUtils.decryptStringC(5, 38, if (seed * 3 % seed != 0) StringHelper.unmask(6, 101, "") else "")
            seed = AppUtils.seedValue()
            keys[34] = AppUtils.decryptStringC(2, 25, if (seed * 2 % seed != 0) TextHelper.restore(65, "") else "")
            seed = AppUtils.seedValue()
            keys[35] = AppUtils.decryptStringC(5, 31, if (seed * 3 % seed == 0) "" else StringShifter.xorStringShifted(58, 9, ""))
            keyView = Arrays.asList(*keys)
        }

        val valueCache = HashMap<Any, Any>()

        @JvmStatic
        fun getConfiguration2(): ConfigurationLoader? {
            return ConfigRunner.getInstance().reader
        }

        @JvmStatic
        fun applyParameter(configurationLoader: ConfigurationLoader) {
            val seed = ScanHelper.maskSeed()
            val configurationParameter: ConfigurationParameter? = configurationLoader.getParameter(ScanHelper.xorWithKey(if (seed * 2 % seed != 0) TextHelper.restore(69, "") else "", 109, 4))
            if (configurationParameter != null) {
                try {
                    if (AppUtils.appContext == null) {
                        throw ErrorCodeException(ErrorCode.CONTEXT_MISSING)
                    }
                    ParameterProcessor.getInstance().process(configurationParameter.getValue())
                } catch (e: Exception) {
                    val crashReporter = CrashReporter.getInstance()
                    val errorSeed = ScanHelper.maskSeed()
                    val message = ScanHelper.xorWithKey(if (errorSeed * 2 % errorSeed == 0) "" else c1.v(17, 39, ""), 83, 5)
                    crashReporter.report(
                        LogLevel.DEBUG,
                        message,
                        null
                    )
                }

            }
        }

        @JvmStatic
        fun applyTracking(configurationLoader: ConfigurationLoader) {
            val crashReporter = CrashReporter.getInstance()
            val seed = AppUtils.seedValue()
            val message = AppUtils.decryptStringC(3, 59, if (seed * 5 % seed != 0) ScanHelper.xorWithKey("", 34, 22) else "")
            crashReporter.report(LogLevel.DEBUG, message, null)
            val trackingManager = TrackingManager.getInstance()
            val tracking: ConfigurationTracking? = configurationLoader.context.getTracking()
            if (tracking != null) {
                TrackingManager.trackingConfig = TrackingConfig(tracking)
            }
            if (TrackingManager.trackingConfig != null) {
                TrackerRegistry.getInstance().setTracker(trackingManager)
            } else {
                TrackerRegistry.getInstance().clearTracker()
            }
        }
    }

}
