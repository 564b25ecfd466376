package app.config2

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.j1_2
import androidx.fragment.app.f_2
import app.actions.AppUtils as ActionsAppUtils
import app.alias.AliasTable
import app.analytics3.AppUtils
import app.analytics3.AppUtils as AnalyticsAppUtils
import app.badge.SizeChangedListener
import app.bridge4.ActiveScreenRegistry
import app.bridge4.CacheBridge2
import app.bridge4.ComponentHolder as BridgeComponentHolder
import app.bridge4.CountSnapshot
import app.bridge4.DeepLinkRouter
import app.bridge4.Defaults
import app.bridge4.EmptyHandler
import app.bridge4.EventLogger
import app.bridge4.StartupScreen
import app.cache2.CardRenderer
import app.cache2.HandlerManager
import app.cache2.RequestFactory
import app.cache2.ResourceProvider
import app.cache2.StatsSink
import app.cache3.TrackingConfig
import app.cache3.TrackingManager
import app.cipher.ShiftDecoder
import app.cipher.StringCipher
import app.cipher.TextCipher
import app.cipher.TextShifter as CipherTextShifter
import app.codec.StringCodec
import app.codec.StringTable
import app.codec.TextCodec
import app.config.ConfigContext
import app.config.ConfigLoader
import app.config.ConfigManager
import app.config.ConfigRunner
import app.config.ConfigSource
import app.config.ConfigurationHost
import app.config.ControllerHost
import app.config.Navigator
import app.config.ServiceRegistry
import app.configuration.ConfigurationLoader
import app.context.AppContext
import app.contract.StateProvider
import app.core.ActivityLifecycleListener
import app.core.CoreService
import app.crypto.Cipher2 as CryptoCipher2
import app.crypto.StringShifter
import app.crypto2.Cipher2 as Crypto2Cipher2
import app.crypto5.CryptoEngine
import app.debug.DebugArrayManager
import app.debug.DebugConfigurationManager
import app.debug.DebugContextManager
import app.debug.DebugDeviceManager
import app.debug.DebugLogManager
import app.debug.DebugRegisterManager
import app.debug.GlobalVariableManager
import app.decode.TextDecoder as DecodeTextDecoder
import app.dialog.ConfirmClickListener
import app.dialog.DismissClickListener
import app.display.DisplayMode
import app.encoding.CharEncoder
import app.encoding.EncodedStrings
import app.encoding.KeyDecoder as EncodingKeyDecoder
import app.error.LoadException
import app.error.Uploader
import app.factory.AlphaFactory
import app.factory.BetaFactory
import app.factory.DeltaFactory
import app.factory.GammaFactory
import app.failure.FailureReason
import app.format.AttributeResolver
import app.format.FormatHelper
import app.format.ResourceUtils
import app.glyph.GlyphTable
import app.helpers.StringHelper as HelpersStringHelper
import app.host.ApplicationListener
import app.json.JsonUtils
import app.keys.KeyDecoder
import app.keys.KeyText
import app.launch.DeferredTask
import app.letters.LetterDecoder
import app.lifecycle4.BaseScanActivity
import app.locale.LocaleProvider
import app.location.LocationFinder
import app.logging.LogLevel
import app.mapping.CharMapper
import app.mask.MaskText
import app.measurement.TrackingSetup
import app.messages.FormatMessages
import app.model3.TextHelper as Model3TextHelper
import app.model8.TextHelper
import app.params.ParameterProcessor
import app.reporting.ValueLoader
import app.serialization.JsonBuilder
import app.session.InterfaceSession
import app.state.StateHolder
import app.storage.StorageManager
import app.store2.ResourceSource
import app.strings.StringDecoder
import app.strings.StringHelper as AppStringsHelper
import app.strings.StringScrambler
import app.strings.TextDecoder
import app.sync.error.ErrorCodeException
import app.task.TaskScheduler
import app.text.StringHelper
import app.text.StringSource
import app.text.TextCodec as TextTextCodec
import app.text.TextShifter
import app.textutil.CharShifter
import app.tracking.ActivityTracker
import app.tracking.TrackerRegistry
import app.ui6.ActivityResultCallback
import app.ui6.PopupComponent
import app.util.Notifier
import app.util.ScanHelper
import app.util.TextCodec as UtilTextCodec
import app.util2.BitmapSizes
import app.util2.ComponentHolder
import app.util2.ComponentView
import app.util2.CryptoHelper
import app.util2.ObjectStringifier
import app.util2.Refreshable
import app.util2.ScreenUtils2
import app.welvavik.NullSessionHandler
import checks.CheckUtil
import cipher.CipherDecoder
import cipher.CipherHelper
import codec.CodecDecoder
import codec.CodecUtils
import com.dorlevan.debug_interfaces.VTDebugManager
import com.google.android.gms.internal.clearcut.a0_2
import com.google.android.gms.internal.clearcut.i3_2
import com.google.android.gms.internal.measurement.c1
import core.ControllerApi
import core.Registry
import crypt.CryptDecoder
import deeplink.CallbackRegistry
import deeplink.UriParams
import encoding.EncodingDecoder
import errors.ErrorCode
import events.EventListener
import events2.EventSource
import handlers.ParameterHandler
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.AbstractList
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.Vector
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import log.ErrorLevel as LogLevel2
import logging2.CrashReporter
import logging2.KeyedFilter
import net.dorlevan.VTCommonActivity
import net.dorlevan.android.implementation.push.PushUpdateBadgeService
import net.dorlevan.contract.ContractCallback
import net.dorlevan.contract.ContractReader
import net.dorlevan.contract.ContractRegistry
import net.dorlevan.contract.ControllerContract
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import noop.NullCallbacks
import parameters.ParameterDispatcher
import settings.DisplaySettings
import store.VectorStore
import strings.StringDecoder as StrDecoder
import strings.StringHelper as StringsHelper
import tasks.DelayedTask
import text.TextDecoder as TextTextDecoder
import text.TextHelper as TextTextHelper

class AppController private constructor() : Navigator, ConfigurationHost, ControllerHost, ControllerApi, CacheStore {
    var coreService: CoreService? = null
    lateinit var application: Application
    @JvmField
    var listener: Callback? = null

    interface Callback
    var activityRef: WeakReference<ActivityProvider>? = null
    var currentActivity: ActivityProvider? = null
    @JvmField
    var counter = 0
    @JvmField
    var config: ConfigSource? = null
    @JvmField
    var pendingItems: List<ActivityLifecycleListener>? = null
    var bridge: DeepLinkRouter? = null
    @JvmField
    var settings: HandlerManager? = null
    @JvmField
    var initialized = false

    @JvmField
    var paused: Boolean = false
    @JvmField
    var ready = false
    @JvmField
    var debug2 = false
    @JvmField
    var busy = false
    @JvmField
    var active: Boolean = false
    @JvmField
    var lastCheckTime = -1L
    @JvmField
    var endpoint: String? = null
    var lastToken: String? = null
    @JvmField
    var isReady: Boolean = false
    var forced: Boolean = false
    @JvmField
    var blocked: Boolean = false
    @JvmField
    var loaded: Boolean = false
    var eventBus: ConfigLoader = ConfigLoader()


    var progress: BitmapSizes? = null


    val dialogs = Hashtable<String, ProgressDialog>()


    @JvmField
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

    // How the layouts measure themselves; in mode 5 a container keeps the height it is given
    @JvmField
    var layoutMode: Int = 0

    @JvmField
    val lock = Any()

    val popups = HashMap<String, PopupComponent>()


    val handler = Handler(Looper.getMainLooper())

    init {
        // The decoded values are not used.
        val firstSeed = ScanHelper.scanSeed()
        ScanHelper.decodeText(6, if (firstSeed * 3 % firstSeed != 0) AppUtils.decryptStringC(41, 31, "") else "")
        val secondSeed = ScanHelper.scanSeed()
        ScanHelper.decodeText(3, if (secondSeed * 3 % secondSeed != 0) ScanHelper.decodeText(44, "") else "")
    }


    val listeners = Vector<ResourceSource>()


    val tasks = ArrayList<ActivityResultCallback>()
    val callbacks = ArrayList<Any>()
    val componentList = ArrayList<ComponentHolder>()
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

    // The values of this run of the configured screens (a fresh one when the run restarts)
    @JvmField
    var sessionData: core.SessionData = core.SessionData()

    // The commands that the program's parts registered with the controller, by upper-case name
    @JvmField
    val commands = java.util.concurrent.ConcurrentHashMap<String, trace.ActionTracer.CommandHandler>()

    /** Runs a command registered with the controller; false where none is registered under the name. */
    fun handleCommand(command: String?, argument: String?): Boolean {
        val handler = commands[command?.uppercase() ?: return false] ?: return false
        return handler.run(argument, null)
    }

    /**
     * Shows a message with its code: in an error dialog of the activity shown, or kept as the message
     * to show where no activity is there yet.
     */
    fun showMessage(code: Int, title: String?, message: String?) {
        val activity = getActivity()
        if (activity == null) {
            showMessage(message)
            return
        }
        runOnMainThread(ErrorDialog(code, title, message, activity))
    }

    // Run on the main thread once the contract is in place (StartupScreen.onStart): the start
    // activity's startup screen loads the configuration and shows the first screen
    inner class StartTask : Runnable {
        override fun run() {
            val activity = this@AppController.getActivity() as? VTCommonActivity ?: return
            activity.taskData?.load(true)
        }
    }

    lateinit var parameterDispatcher: ParameterDispatcher
    @JvmField var started = false
    @JvmField var configFlagEnabled = false
    @JvmField var resumed = false
    @JvmField var stopped = false
    var destroyCurrent = false
    var prefix: String? = null

    /**
     * Reads the stored integer from the default shared preferences.
     *
     * @return the stored value, or 0 if none is stored
     */
    fun getStoredInt(): Int {
        val seed1 = ScanHelper.seed()
        ScanHelper.decode(5, if (seed1 * 5 % seed1 != 0) ResourceUtils.decode(1, "") else "")
        val seed2 = ScanHelper.seed()
        ScanHelper.decode(4,
                if (seed2 * 2 % seed2 != 0) StringSource.decodeText(40, "")
                else "")
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val seed3 = ScanHelper.seed()
        val storedValue = defaultSharedPreferences.getInt(getPreference(ScanHelper.decode(2,
                if (seed3 * 5 % seed3 != 0) StringSource.decodeText(19, "") else ""), ""), 0)
        val seed4 = ScanHelper.seed()
        ScanHelper.decode(1,
                if (seed4 * 2 % seed4 != 0) ActionsAppUtils.decode(81, 90, "")
                else "")
        val seed5 = ScanHelper.seed()
        ScanHelper.decode(6,
                if (seed5 * 3 % seed5 == 0) ""
                else StringSource.decode(6, 97, ""))
        return storedValue
    }

    fun applyConfiguration(configurationLoader: ConfigurationLoader) {
        CrashReporter.instance.log(LogLevel.INFO, ActionsAppUtils.xorStringShifted(4, 103, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 2 % seed != 0) StringsHelper.rotateDecode(113, 122, "") else "" }), null)
        val iterator = configurationLoader.parameters!!.iterator()
        storeString(ActionsAppUtils.xorStringShifted(3, 91, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 2 % seed != 0) ScanHelper.xorWithKey("", 52, 83) else "" }), "")
        // Resets the dispatcher and its handlers before the new parameters are applied.
        val dispatcher = parameterDispatcher
        dispatcher.primaryValue = null
        dispatcher.secondaryValue = null
        for (handler in dispatcher.handlers.values as Collection<ParameterHandler>) {
            handler.enabled = false
            handler.text = ""
            handler.selected = false
            handler.payload = null
            handler.handled = false
            handler.source = null
            handler.target = null
            handler.result = null
        }
        while (iterator.hasNext()) {
            val configurationParameter = iterator.next() as ConfigurationParameter
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(2, 39, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) TextTextHelper.xorString(90, "") else "" }), ignoreCase = true)) {
                if (configurationParameter.value.equals(ActionsAppUtils.xorStringShifted(4, 8, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ResourceUtils.decodeString(90, "") }), ignoreCase = true)) {
                    configFlagEnabled = true
                }
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(3, 78, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 3 % seed == 0) "" else c1.v(6, 73, "") }), ignoreCase = true)) {
                a0_2.d = configurationParameter.value
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(4, 73, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 4 % seed != 0) CodecUtils.decryptStringC(57, 5, "") else "" }), ignoreCase = true)) {
                a0_2.e = configurationParameter.value
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(1, 88, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) ScanHelper.xorTransform(5, "") else "" }), ignoreCase = true)) {
                a0_2.h = configurationParameter.value
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(1, 122, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 3 % seed != 0) TextTextHelper.xorString(110, "") else "" }), ignoreCase = true)) {
                a0_2.f = configurationParameter.value
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(5, 20, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 3 % seed == 0) "" else CipherHelper.shiftDecode(27, 68, "") }), ignoreCase = true)) {
                try {
                    a0_2.g = java.lang.Float.parseFloat(configurationParameter.value)
                } catch (e: NumberFormatException) {
                    CrashReporter.instance.reportError(e, LogLevel2.LOW)
                    ActionsAppUtils.xorStringShifted(3, 48, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ScanHelper.xorWithKey("", 98, 123) })
                    ActionsAppUtils.xorStringShifted(4, 59, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 4 % seed != 0) StringsHelper.rotateDecode(123, 69, "") else "" })
                    configurationParameter.value
                }
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(1, 46, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) ActionsAppUtils.xorStringShifted(74, 62, "") else "" }), ignoreCase = true)) {
                storeString(ActionsAppUtils.xorStringShifted(3, 38, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ResourceUtils.decodeString(71, "") }), configurationParameter.value)
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(3, 29, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) StringsHelper.rotateDecode(57, 65, "") else "" }), ignoreCase = true)) {
                try {
                    java.lang.Integer.parseInt(configurationParameter.value)
                } catch (e2: NumberFormatException) {
                    CrashReporter.instance.reportError(e2, LogLevel2.LOW)
                    ActionsAppUtils.xorStringShifted(2, 44, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else CipherHelper.shiftDecode(66, 122, "") })
                    ActionsAppUtils.xorStringShifted(1, 111, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 3 % seed != 0) CipherHelper.shiftDecode(22, 100, "") else "" })
                    configurationParameter.value
                }
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(2, 62, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 4 % seed != 0) CipherHelper.shiftDecode(15, 63, "") else "" }), ignoreCase = true)) {
                try {
                    this.lastCheckTime = java.lang.Long.parseLong(configurationParameter.value)
                } catch (e: NumberFormatException) {
                    CrashReporter.instance.reportError(e, LogLevel2.LOW)
                    this.lastCheckTime = -1L
                }
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(2, 94, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ScanHelper.xorTransform(58, "") }), ignoreCase = true)) {
                this.endpoint = configurationParameter.value
                continue
            }
            if (ActionsAppUtils.xorStringShifted(5, 68, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) CodecUtils.decryptStringD(16, "") else "" }).equals(configurationParameter.parameter, ignoreCase = true)) {
                val orientationValue = configurationParameter.value
                if (activity != null) {
                    if (!ActionsAppUtils.xorStringShifted(5, 124, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 3 % seed != 0) c1.v(2, 73, "") else "" }).equals(orientationValue, ignoreCase = true)) {
                        if (ActionsAppUtils.xorStringShifted(3, 28, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 5 % seed != 0) CipherHelper.shiftDecode(21, 76, "") else "" }).equals(orientationValue, ignoreCase = true)) {
                            activity!!.setRequestedOrientation(0)
                            continue
                        }
                        if (ActionsAppUtils.xorStringShifted(3, 48, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ScanHelper.xorTransform(63, "") }).equals(orientationValue, ignoreCase = true)) {
                            activity!!.setRequestedOrientation(-1)
                            continue
                        }
                    }
                    activity!!.setRequestedOrientation(1)
                }
                continue
            }
            if (configurationParameter.parameter.equals(ActionsAppUtils.xorStringShifted(2, 50, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ScanHelper.xorTransform(116, "") }), ignoreCase = true)) {
                CrashReporter.instance.setTag(ActionsAppUtils.xorStringShifted(2, 43, run { val seed = ActionsAppUtils.fallbackValue(); if (seed * 4 % seed != 0) ScanHelper.xorTransform(5, "") else "" }), configurationParameter.value)
                continue
            }
            // Offers the parameter to each handler until one accepts it.
            val currentDispatcher = parameterDispatcher
            val name = configurationParameter.parameter
            val value = configurationParameter.value
            val handlerIterator = currentDispatcher.handlers.values.iterator()
            while (handlerIterator.hasNext() && !(handlerIterator.next() as ParameterHandler).handleParameter(name, value)) {
                if (TextTextHelper.xorString(1, run { val seed = TextTextHelper.fallbackValue(); if (seed * 2 % seed != 0) ScanHelper.xorTransform(70, "") else "" }).equals(name, ignoreCase = true)) {
                    currentDispatcher.primaryValue = null
                    currentDispatcher.updatePrimaryValue(value)
                    continue
                }
                if (TextTextHelper.xorString(1, run { val seed = TextTextHelper.fallbackValue(); if (seed * 2 % seed == 0) "" else CodecUtils.decryptStringC(26, 68, "") }).equals(name, ignoreCase = true)) {
                    currentDispatcher.secondaryValue = null
                    if (value != null && !value.trim { it <= ' ' }.isEmpty()) {
                        currentDispatcher.secondaryValue = value
                    }
                }
            }
        }
        DisplaySettings.primaryFormat = a0_2.e
        DisplaySettings.secondaryFormat = a0_2.d
        ConfigRunner.getInstance().allowedCodes = (ServiceRegistry.getNavigator() as AppController).getParameterDigits()
        ConfigRunner.getInstance().wrappedCodes = (ServiceRegistry.getNavigator() as AppController).getDimensions()
    }

    fun initialize(arg: ActivityProvider?) {
        var isInitialized = false
        var debughere = false

        try {
            val packageName = application!!.getPackageName()
            val packageInfo =
                application!!.getPackageManager().getPackageInfo(packageName, 0)
            val applicationInfo = packageInfo.applicationInfo
            debughere =
                (applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            CrashReporter.reportError(e, LogLevel2.ERROR)
        }
        val seed = CodecDecoder.seed()
        CodecDecoder.decode(53, 4, if (seed * 4 % seed != 0) StrDecoder.decode("", 98, 67) else "")
        if (!debughere) {
            val seed2 = CodecDecoder.seed()
            CodecDecoder.decode(39, 5, if (seed2 * 3 % seed2 == 0) "" else CryptDecoder.decode(101, ""))
            val seed3 = CodecDecoder.seed()
            CodecDecoder.decode(34, 5, if (seed3 * 4 % seed3 == 0) "" else EncodingDecoder.decode(3, ""))
        }

        activityRef = WeakReference<ActivityProvider>(arg)
        currentActivity = arg

        val seed4 = CodecDecoder.seed()
        CodecDecoder.decode(31, 5, if (seed4 * 5 % seed4 != 0) StrDecoder.decode("", 14, 26) else "")
        val seed5 = CodecDecoder.seed()
        CodecDecoder.decode(110, 3, if (seed5 * 3 % seed5 == 0) "" else EncodingDecoder.decode(28, ""))
        if (!loaded) {
            isInitialized = true
            loaded = isInitialized
            val seed6 = CodecDecoder.seed()
            CodecDecoder.decode(102, 5, if (seed6 * 3 % seed6 != 0) CheckUtil.decode(44, 101, "") else "")
            val seed7 = CodecDecoder.seed()
            CodecDecoder.decode(119, 4, if (seed7 * 4 % seed7 == 0) "" else CryptDecoder.decode(37, ""))
        }
        val activity: Activity? = arg
		val startCheck = Model3TextHelper.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, Model3TextHelper.decode(21, 6, if (startCheck * 3 % startCheck == 0) "" else UtilTextCodec.decodeShifted(108, "")), null)
		this.activity = activity
		val activityCheck = StringCodec.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, StringCodec.decode(2, 96, if (activityCheck * 5 % activityCheck != 0) Model3TextHelper.decode(98, 73, "") else ""), null)
		if (activity != null) {
			try {
				val actClassName = activity.localClassName
				val nameCheck = StringCodec.checkValue()
				if (actClassName.contentEquals(StringCodec.decode(3, 113, if (nameCheck * 5 % nameCheck == 0) "" else StringScrambler.decode(43, 66, "")))) {
					val context: Context = application
					val prefsNameCheck = StringCodec.checkValue()
					val appPref = context.getSharedPreferences(StringCodec.decode(6, 100, if (prefsNameCheck * 5 % prefsNameCheck != 0) ResourceUtils.decodeArg(51, "") else ""), Context.MODE_PRIVATE)
					val prefs = activity.getPreferences(Context.MODE_PRIVATE)
					val allPrefs = prefs.all
					val markerCheck = StringCodec.checkValue()
					val notMigrated = appPref.getString(StringCodec.decode(5, 17, if (markerCheck * 3 % markerCheck != 0) UtilTextCodec.decodeMixed("", 109, 40) else ""), null) == null
					if (notMigrated) {
						// Copy the activity's own preferences into the shared preferences file
						val editAppPref = appPref.edit()
						val editPref = prefs.edit()
						for ((key, value) in allPrefs) {
							if (value is Int) editAppPref.putInt(key, value) else if (value is String) {
								editAppPref.putString(key, value)
							} else if (value is Boolean) {
								editAppPref.putBoolean(key, value)
							} else if (value is Float) {
								editAppPref.putFloat(key, value)
							} else if (value is Long) {
								editAppPref.putLong(key, value)
							} else if (value is Set<*>) {
								editAppPref.putStringSet(key, value as Set<String>)
							}
						}
						val flagKeyCheck = StringCodec.checkValue()
						val flagKey = StringCodec.decode(3, 73, if (flagKeyCheck * 5 % flagKeyCheck != 0) EncodingKeyDecoder.decode(19, 87, "") else "")
						val flagValueCheck = StringCodec.checkValue()
						editAppPref.putString(flagKey, StringCodec.decode(3, 39, if (flagValueCheck * 2 % flagValueCheck != 0) StringCodec.decode(101, 109, "") else ""))
						editAppPref.apply()
					}
				}
			} catch (e: Exception) {
				CrashReporter.instance.reportError(e, LogLevel2.LOW)
				val prefixCheck = StringCodec.checkValue()
				val builder = StringBuilder().append(StringCodec.decode(3, 33, if (prefixCheck * 5 % prefixCheck != 0) StringCodec.decode(16, 93, "") else "")).append(457)
				val formatCheck = StringCodec.checkValue()
				throw ContractException(457, FormatMessages.format(3, 17, if (formatCheck * 5 % formatCheck != 0) ResourceUtils.decodeArg(44, "") else "", builder))
			}
		}
		
		progress = getHelper()
		BitmapSizes.shared.refresh()
		
		ServiceRegistry.bridgeHandler = CardRenderer()
		ServiceRegistry.navigator = this
		ConfigRunner.getInstance().storage = this
		if (JsonUtils.instance == null) {
			JsonUtils.instance = JsonUtils()
		}
		ServiceRegistry.uiController = JsonUtils.instance
		ServiceRegistry.preferenceStore = dataStore
		ServiceRegistry.engine = ResourceProvider(application.applicationContext)
		ServiceRegistry.imageLoader = RequestFactory(application.applicationContext)
		ServiceRegistry.fragmentComponent = f_2(4)
		ServiceRegistry.settingsStore = j1_2()
		ServiceRegistry.nullSessionHandler = NullSessionHandler()
		ServiceRegistry.sessionManager = Notifier()
		ServiceRegistry.dialogQueue = c1()
		ServiceRegistry.dialogHost = CryptoCipher2()
		ServiceRegistry.themeManager = Model3TextHelper()
		val applicationContext = application
		ServiceRegistry.layoutLoader = LocationFinder(applicationContext)
		if (TaskScheduler.instance == null) {
			TaskScheduler.instance = TaskScheduler()
		}
		val scheduler = TaskScheduler.instance
		scheduler.application = applicationContext
		ServiceRegistry.pageRouter = scheduler
		ServiceRegistry.notificationCenter = j1_2()
		if (NullCallbacks.instance == null) {
			NullCallbacks.instance = NullCallbacks()
		}
		ServiceRegistry.launcherHandler = NullCallbacks.instance
		
		if (ActivityTracker.instance == null) {
			ActivityTracker.instance = ActivityTracker()
			ConfigContext.changes.addObserver(ActivityTracker.instance)
		}
		
		ServiceRegistry.analyticsTracker = ActivityTracker.instance
		ServiceRegistry.trackingSetup = TrackingSetup()
		
		val applicationContext2 = application.applicationContext
		synchronized(lock) {
			if (settings == null) {
				settings = HandlerManager(applicationContext2)
				ServiceRegistry.dataBridge = settings
			}
		}
		
		val controller = getInstance()
		if (ActivityTracker.instance == null) {
			ActivityTracker.instance = ActivityTracker()
			ConfigContext.changes.addObserver(ActivityTracker.instance)
		}
		controller.listeners.add(ActivityTracker.instance)
		
		if (ObjectStringifier.INSTANCE == null) {
			ObjectStringifier.serializer = JsonBuilder().build()
			ObjectStringifier.INSTANCE = ObjectStringifier()
		}
		ServiceRegistry.storageAdapter = ObjectStringifier.INSTANCE
		
		try {
			getInstance()
			val flagCheck = EncodingKeyDecoder.checkValue()
			if (checkFlag(EncodingKeyDecoder.decode(4, 24, if (flagCheck * 3 % flagCheck != 0) UtilTextCodec.decodeShifted(109, "") else ""))) {
				ServiceRegistry.networkClient = StatsSink()
			}
		} catch (e: Exception) {
			CrashReporter.instance.reportError(e, LogLevel2.LOW)
			val firstCheck = EncodingKeyDecoder.checkValue()
			EncodingKeyDecoder.decode(5, 67, if (firstCheck * 4 % firstCheck == 0) "" else EncodingKeyDecoder.decode(83, 33, ""))
			val secondCheck = EncodingKeyDecoder.checkValue()
			EncodingKeyDecoder.decode(6, 84, if (secondCheck * 4 % secondCheck != 0) StringCodec.decode(55, 58, "") else "")
		}
		
		j1_2().n()
		listener as ApplicationListener
		
		val handler: Handler = Handler(Looper.getMainLooper())
		for (listener in getInstance().pendingItems.orEmpty()) {
			handler.post(ResultRunnable(activity, listener))
		}
		
		storeSession()
		
		ConfigRunner.getInstance().run()
		
		val configCheck = Model3TextHelper.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, Model3TextHelper.decode(91, 3, if (configCheck * 2 % configCheck != 0) StringScrambler.decode(7, 48, "") else ""), null)
		if (isConfigMissing() || ConfigRunner.getInstance().getEntryValueOrEmpty(200.toString()).length <= 0) {
			blocked = true
		} else {
			val firstCheck = Model3TextHelper.checkValue()
			Model3TextHelper.decode(8, 4, if (firstCheck * 2 % firstCheck != 0) StringCodec.decode(109, 82, "") else "")
			val secondCheck = Model3TextHelper.checkValue()
			Model3TextHelper.decode(26, 4, if (secondCheck * 4 % secondCheck != 0) StringScrambler.decode(74, 87, "") else "")
			val formatCheck = Model3TextHelper.checkValue()
			val errorMessage = String.format(Model3TextHelper.decode(86, 1, if (formatCheck * 3 % formatCheck != 0) CipherTextShifter.decode(124, "") else ""),
					ConfigRunner.getInstance().getEntryValueOrEmpty(201.toString()),
					ConfigRunner.getInstance().getEntryValueOrEmpty(200.toString()),
					ConfigRunner.getInstance().getEntryValueOrEmpty(202.toString()))
			val errorCode = try {
				Integer.parseInt(ConfigRunner.getInstance().getEntryValueOrEmpty(200.toString()))
			} catch (e: NumberFormatException) {
				CrashReporter.instance.reportError(e, LogLevel2.LOW)
				-1
			}
			throw ContractException(errorCode, errorMessage)
		}
	}
	
	/**
	 * Get resource path.
	 * @param rid Resource ID to resolve
	 * @return real path
	 */
	fun resolveResourcePath(rid: String): String? {
		val r = ConfigRunner.getInstance().reader as ConfigurationLoader?
		if (r != null) {
			val res: ConfigurationResource? = r.getResource(rid)
			if (res != null) {
				val digest = res.hash
				if (isEmptyHash(digest)) {
					return resolveHashedPath(rid)
				}
				val firstCheck = ResourceUtils.checkValue()
				if (!res.format.equals(ResourceUtils.decodeArg(5, if (firstCheck * 4 % firstCheck != 0) UtilTextCodec.decodeShifted(113, "") else ""))) {
					val secondCheck = ResourceUtils.checkValue()
					if (!res.format.equals(ResourceUtils.decodeArg(4, if (secondCheck * 5 % secondCheck != 0) EncodingKeyDecoder.decode(75, 101, "") else ""))) {
						return resolveHashedPath(rid)
					}
				}
				val basePath = getNamedDir(null).absolutePath + ""
				val separatorCheck = ResourceUtils.checkValue()
				return basePath + ResourceUtils.decodeArg(2, if (separatorCheck * 2 % separatorCheck == 0) "" else StringScrambler.decode(93, 19, "")) + "" + digest
			}
		}
		return null
	}
	
	/**
	 * Get resource path built from the resource hash.
	 * @param rid Resource ID to resolve
	 * @return real path
	 */
	fun resolveHashedPath(rid: String): String? {
		val r = ConfigRunner.getInstance().reader as ConfigurationLoader?
		if (r != null) {
			val digest = r.getResource(rid)!!.hash
			if (!isEmptyHash(digest)) {
				return getNamedDir(null).absolutePath + "" + digest
			}
		}
		return null
	}

    fun resolveValue(key: String): String {
        // Keys are compared against decoded strings; the opaque checks always pick the empty argument
        if (key in listing) {
            if (key.equals(
                    StringDecoder.code().let { c ->
                        StringDecoder.decode(78, 3, if (c * 4 % c != 0) TextCodec.unmask(48, "") else "")
                    }, ignoreCase = true
                )
            ) {
                return (ServiceRegistry.getNavigator() as AppController).getEnv()
            }

            if (key.equals(
                    StringDecoder.code().let { c ->
                        StringDecoder.decode(60, 3, if (c * 2 % c == 0) "" else TextCodec.unscramble(15, 121, ""))
                    }, ignoreCase = true
                )
            ) {
                return (ServiceRegistry.getNavigator() as AppController).getEnv()
            }

            when (key) {
                StringDecoder.code().let { c ->
                    StringDecoder.decode(20, 5, if (c * 5 % c == 0) "" else TextShifter.shift("", 26, 115))
                } -> {
                    return SimpleDateFormat(
                        StringDecoder.code().let { c ->
                            StringDecoder.decode(49, 5, if (c * 2 % c != 0) HelpersStringHelper.transform(95, 73, "") else "")
                        }
                    ).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(121, 6, if (c * 3 % c != 0) StringDecoder.decode(123, 78, "") else "")
                } -> {
                    return SimpleDateFormat(
                        StringDecoder.code().let { c ->
                            StringDecoder.decode(37, 5, if (c * 4 % c == 0) "" else TextCodec.unscramble(50, 61, ""))
                        }
                    ).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(88, 5, if (c * 5 % c == 0) "" else FormatHelper.convert(110, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(5, 3, if (c * 4 % c != 0) TextCodec.unmask(95, "") else "")
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, 1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(79, 4, if (c * 4 % c == 0) "" else CharEncoder.translate(19, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(107, 4, if (c * 5 % c == 0) "" else FormatHelper.convert(123, ""))
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, 1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(124, 2, if (c * 3 % c == 0) "" else FormatHelper.convert(39, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(22, 3, if (c * 4 % c == 0) "" else FormatHelper.convert(85, ""))
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, -1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(126, 2, if (c * 5 % c != 0) TextCodec.unscramble(57, 23, "") else "")
                } -> {
                    return SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(119, 3, if (c * 3 % c != 0) FormatHelper.convert(26, "") else "")
                    }).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(121, 5, if (c * 4 % c == 0) "" else c1.v(71, 69, ""))
                } -> {
                    val time = Calendar.getInstance()
                    val milliseconds = time.timeInMillis
                    val timeSeconds: Long = (milliseconds / 1000)
                    return timeSeconds.toString()
                }


                StringDecoder.code().let { c ->
                    StringDecoder.decode(40, 1, if (c * 2 % c != 0) CharMapper.remap(117, 36, "") else "")
                } -> {
                    return ScreenUtils2.getMinSizeMm(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(51, 4, if (c * 3 % c != 0) TextCodec.unscramble(112, 27, "") else "")
                } -> {
                    return ScreenUtils2.getMaxSizeMm(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(64, 4, if (c * 4 % c != 0) HelpersStringHelper.transform(113, 15, "") else "")
                } -> {
                    return ScreenUtils2.getShorterSidePx(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(42, 5, if (c * 4 % c != 0) StringDecoder.decode(12, 94, "") else "")
                } -> {
                    return ScreenUtils2.getLongerSidePx(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(117, 3, if (c * 4 % c != 0) TextCodec.unscramble(96, 87, "") else "")
                } -> {
                    val ac: ActivityProvider =
                        getInstance().getActivity() as VTCommonActivity

                    if (ScreenUtils2.getLongerSidePx(ac) == ScreenUtils2.getShorterSidePx(ac)) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(36, 4, if (c * 3 % c == 0) "" else TextCodec.unmask(4, ""))
                        }
                    } else if (ac.getResources().getConfiguration().orientation === Configuration.ORIENTATION_LANDSCAPE) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(104, 3, if (c * 3 % c != 0) HelpersStringHelper.transform(74, 14, "") else "")
                        }
                    } else {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(75, 2, if (c * 2 % c != 0) TextShifter.rotate(84, "") else "")
                        }
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(77, 2, if (c * 5 % c == 0) "" else TextShifter.rotate(86, ""))
                } -> {
                    if ((ServiceRegistry.getEngine() as ResourceProvider).getLanguage()
                            .equals(StringDecoder.code().let { c ->
                                StringDecoder.decode(78, 5, if (c * 4 % c == 0) "" else TextCodec.unmask(52, ""))
                            }, ignoreCase = true)
                    ) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(72, 5, if (c * 3 % c == 0) "" else TextShifter.rotate(21, ""))
                        }
                    }

                    if ((ServiceRegistry.getEngine() as ResourceProvider).getLanguage()
                            .equals(StringDecoder.code().let { c ->
                                StringDecoder.decode(2, 2, if (c * 5 % c == 0) "" else c1.v(5, 53, ""))
                            }, ignoreCase = true)
                    ) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(106, 4, if (c * 2 % c == 0) "" else StringDecoder.decode(19, 108, ""))
                        }
                    }

                    return StringDecoder.code().let { c ->
                        StringDecoder.decode(78, 2, if (c * 4 % c == 0) "" else c1.v(2, 66, ""))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(112, 4, if (c * 5 % c == 0) "" else TextShifter.rotate(31, ""))
                } -> {
                    return Build.VERSION.RELEASE
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(56, 4, if (c * 4 % c != 0) CharMapper.remap(45, 126, "") else "")
                } -> {
                    val version = Build.VERSION.RELEASE.split(StringDecoder.code().let { c ->
                        StringDecoder.decode(64, 5, if (c * 2 % c == 0) "" else CharMapper.remap(1, 35, ""))
                    }.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (version.size > 0) return version[0] else
                        return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(4, 3, if (c * 2 % c == 0) "" else CharMapper.remap(70, 2, ""))
                } -> {
                    val version = Build.VERSION.RELEASE.split(StringDecoder.code().let { c ->
                        StringDecoder.decode(96, 4, if (c * 2 % c != 0) TextCodec.unmask(115, "") else "")
                    }.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (version.size > 1) return version[1] else
                        return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(45, 4, if (c * 4 % c != 0) TextCodec.unscramble(70, 68, "") else "")
                } -> {
                    try {

                        return getConfig(StringDecoder.code().let { c ->
                            StringDecoder.decode(108, 2, if (c * 3 % c == 0) "" else FormatHelper.convert(6, ""))
                        })
                    } catch (e: Exception) {
                        CrashReporter.instance.reportError(e, LogLevel2.ERROR)
                        throw RuntimeException()
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(42, 4, if (c * 4 % c == 0) "" else c1.v(75, 17, ""))
                } -> {
                    return ConfigRunner.getInstance().getStoredVersion().toString()

                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(23, 5, if (c * 4 % c == 0) "" else FormatHelper.convert(28, ""))
                } -> {
                    val versionName = try {
                        getConfig(StringDecoder.code().let { c ->
                            StringDecoder.decode(10, 3, if (c * 2 % c == 0) "" else HelpersStringHelper.transform(49, 91, ""))
                        })
                    } catch (e: Exception) {
                        CrashReporter.instance.reportError(e, LogLevel2.ERROR)
                        throw RuntimeException()
                    }
                    return versionName.substring(versionName.lastIndexOf("") + 1)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(107, 3, if (c * 5 % c != 0) TextShifter.shift("", 43, 74) else "")
                } -> {
                    return Build.MODEL
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(48, 5, if (c * 3 % c != 0) TextShifter.rotate(66, "") else "")
                } -> {
                    return Build.MODEL
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(87, 1, if (c * 3 % c != 0) HelpersStringHelper.transform(95, 114, "") else "")
                } -> {
                    if (isGranted()) {
                        return ""
                    } else {
                        return ""
                    }

                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(24, 3, if (c * 4 % c != 0) StringDecoder.decode(33, 26, "") else "")
                } -> {
                    val encryptedValue = getPreference(StringDecoder.code().let { c ->
                        StringDecoder.decode(83, 1, if (c * 5 % c == 0) "" else TextShifter.rotate(45, ""))
                    }, "")
                    return encryptedValue ?: ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(74, 5, if (c * 2 % c == 0) "" else TextCodec.unmask(47, ""))
                } -> {
                    val encryptedValue = getPreference(StringDecoder.code().let { c ->
                        StringDecoder.decode(26, 3, if (c * 2 % c != 0) HelpersStringHelper.transform(107, 122, "") else "")
                    }, "")
                    return encryptedValue ?: ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(58, 5, if (c * 4 % c != 0) TextCodec.unmask(106, "") else "")
                } -> {
                    return ConfigRunner.getInstance().getEntryValueOrEmpty("0")
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(48, 3, if (c * 3 % c == 0) "" else FormatHelper.convert(37, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        return value
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(112, 3, if (c * 2 % c == 0) "" else FormatHelper.convert(81, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        return hashString(value)
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(81, 5, if (c * 3 % c == 0) "" else CharEncoder.translate(117, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        CryptoHelper.getInstance().init(application.applicationContext)
                        return CryptoHelper.getInstance().wrapValue(hashString(value))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(15, 3, if (c * 4 % c == 0) "" else StringDecoder.decode(17, 124, ""))
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        return value
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(27, 5, if (c * 2 % c != 0) TextShifter.shift("", 124, 32) else "")
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        return hashString(value)
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(4, 5, if (c * 3 % c == 0) "" else FormatHelper.convert(49, ""))
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        CryptoHelper.getInstance().init(application.applicationContext)
                        return CryptoHelper.getInstance().wrapValue(hashString(value))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(86, 2, if (c * 4 % c == 0) "" else TextShifter.rotate(23, ""))
                } -> {
                    if (getActivity() is VTCommonActivity) {
                        val act1 = (getActivity() as VTCommonActivity)
                        return act1.userData.id
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(124, 5, if (c * 4 % c == 0) "" else HelpersStringHelper.transform(81, 71, ""))
                } -> {

                    val appContext = getActivity()
                    val accessibilityManager: AccessibilityManager =
                        appContext!!.getSystemService(StringDecoder.code().let { c ->
                            StringDecoder.decode(7, 4, if (c * 4 % c != 0) TextShifter.rotate(108, "") else "")
                        }) as AccessibilityManager
                    val isAccessibilityEnabled: Boolean =
                        accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()
                    if (isAccessibilityEnabled) {
                        return ""
                    } else {
                        return ""
                    }


                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(69, 3, if (c * 4 % c == 0) "" else TextShifter.rotate(95, ""))
                } -> {
                    val value = getKeyT()
                    if (value != null) {
                        return value
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(5, 1, if (c * 2 % c != 0) TextCodec.unmask(8, "") else "")
                } -> {
                    val value = getKeyS()
                    if (value != null) {
                        return value
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(65, 1, if (c * 4 % c == 0) "" else CharMapper.remap(105, 126, ""))
                } -> {
                    val value = getResourceText()
                    if (value != null) {

                        return value
                    }
                    return ""
                }
            }
        }

        val customValue = settings!!.findValue(key)
        if (customValue != null) {
            return customValue
        }

        when (key) {
            StringDecoder.code().let { c ->
                StringDecoder.decode(7, 1, if (c * 3 % c != 0) CharMapper.remap(67, 2, "") else "")
            } -> {
                val context: Context = application.getApplicationContext()
                val version: String? = context.getPackageName()
                if (version != null) {
                    return version
                } else {
                    return ""
                }

            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(70, 5, if (c * 3 % c != 0) FormatHelper.convert(49, "") else "")
            } -> {
                return ConfigRunner.getInstance().getConfigText()
            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(109, 2, if (c * 2 % c == 0) "" else FormatHelper.convert(9, ""))
            } -> {
                val de: ResourceProvider = ConfigRunner.getInstance()
                    .deviceInfo as ResourceProvider
                val device = de.getPrimaryValue()
                return device
            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(72, 4, if (c * 5 % c == 0) "" else TextCodec.unmask(74, ""))
            } -> {
                val de: ResourceProvider = ConfigRunner.getInstance()
                    .deviceInfo as ResourceProvider
                val device = de.getSecondaryValue()
                return device
            }
        }

        return ""
    }

    /**
     * Obtain stored preference from Shared Preferences.
     * @param key Preference key.
     * @param defValue Value returned when the key is not stored.
     *
     * @return Value of the given key if exist on Shared Preferences,
     *         otherwise returns <b>defValue</b>
     */
    fun getPreference(key: String?, defValue: String?): String? {
        val mask = ScanHelper.mask()
        return application.getSharedPreferences(
            ScanHelper.xorDecode(4, if (mask * 3 % mask == 0) "" else DecodeTextDecoder.decodeText(9, "")), 0
        ).getString(
            withPrefix(
                key,
                ""
            ), defValue
        )
    }

    /**
     * Shows the configured waiting popup under the given id, or a plain
     * progress dialog when no popup is configured.
     */
    fun showDialog(progressId: String, waitStringReference: String?, message: String?)
    {
        if (getActivity() == null) {
            return
        }

        var seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 5 % seed == 0) "" else AppUtils.decryptString("", 93, 79), 5, 4)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 2 % seed == 0) "" else DecodeTextDecoder.decodeText(53, ""), 38, 1)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 5 % seed != 0) c1.v(59, 20, "") else "", 50, 5)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed != 0) ResourceUtils.decodeResource(110, "") else "", 3, 3)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed == 0) "" else DecodeTextDecoder.decodeText(28, ""), 55, 1)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed == 0) "" else ScanHelper.xorDecodeKeyed(108, 114, ""), 92, 2)

        var configKey: String? = null
        val componentRef = endpoint
        var configTrio: Array<String>? = null
        if (getConfiguration2() != null
            && componentRef != null && componentRef.isNotEmpty()) {
            configTrio = Pattern.compile(Pattern.quote("")).split(
                AttributeResolver.parseValue(endpoint, null)
            )
        }

        val componentsList = if (configTrio != null && configTrio.size == 3) {
            configKey = configTrio[0]
            val componentType = configTrio[1]
            val componentName = configTrio[2]
            try {
                getConfiguration2()!!.findVisualComponents(
                    getConfiguration2()!!.version,
                    configKey,
                    componentType,
                    componentName
                )
            } catch (e: Exception) {
                CrashReporter.reportError(e, LogLevel2.ERROR)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 4 % seed != 0) ScanHelper.xorDecode(23, "") else "", 110, 3)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 5 % seed != 0) c1.v(109, 29, "") else "", 95, 5)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 3 % seed != 0) DecodeTextDecoder.decodeText(26, "") else "", 92, 4)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 5 % seed != 0) AppUtils.decryptStringD(27, "") else "", 36, 2)
                null
            }
        } else {
            null
        }

        if (componentsList == null) {
            // Show dialog progress
            seed = AppUtils.flag()
            AppUtils.decryptString(if (seed * 3 % seed == 0) "" else AppUtils.decryptStringD(11, ""), 56, 2)
            seed = AppUtils.flag()
            AppUtils.decryptString(if (seed * 3 % seed != 0) ScanHelper.xorDecode(60, "") else "", 42, 2)
            val progressDialog = ProgressDialog.show(getActivity(), waitStringReference, message)
            dialogs[progressId] = progressDialog
        } else {
            val t = ResourceUtils.layoutSource
            val mode = DisplayMode.Kind.DEFAULT.code
            val sessionObj: InterfaceSession? = if (mode == DisplayMode.Kind.NONE.code) {
                null
            } else if (mode == DisplayMode.Kind.DEFAULT.code) {
                CountSnapshot.activeSession
            } else {
                InterfaceSession.findSession((null as String?) + "" + mode)
            }
            ResourceUtils.layoutSource = ResourceUtils.createLayoutSource(
                configKey,
                sessionObj,
                getConfiguration2()
            )

            val extras = HashMap<String, String>()
            seed = AppUtils.flag()
            val firstKey = AppUtils.decryptString(
                if (seed * 4 % seed == 0) "" else ResourceUtils.decodeResource(100, ""), 79, 3
            )
            seed = AppUtils.flag()
            extras[firstKey] = AppUtils.decryptString(
                if (seed * 3 % seed == 0) "" else ResourceUtils.decodeResource(1, ""), 120, 3
            )
            seed = AppUtils.flag()
            val secondKey = AppUtils.decryptString(
                if (seed * 4 % seed == 0) "" else ScanHelper.xorDecode(18, ""), 111, 2
            )
            seed = AppUtils.flag()
            extras[secondKey] = AppUtils.decryptString(
                if (seed * 2 % seed == 0) "" else ScanHelper.xorDecodeKeyed(17, 16, ""), 90, 2
            )
            seed = AppUtils.flag()
            this.storeString(
                AppUtils.decryptString(if (seed * 3 % seed != 0) ScanHelper.xorDecodeKeyed(49, 24, "") else "", 72, 5),
                waitStringReference
            )
            seed = AppUtils.flag()
            this.storeString(
                AppUtils.decryptString(if (seed * 5 % seed != 0) DecodeTextDecoder.decodeText(29, "") else "", 116, 5),
                message
            )
            val popupComponent = PopupComponent(
                getActivity() as VTCommonActivity,
                false,
                sessionObj
            )
            popupComponent.attachPopup(ConfigurationVisualComponentVTPopup.buildComponent(componentsList, extras))
            popupComponent.initialize(sessionObj)
            popupComponent.updateContentDescription()

            val d = popupComponent.dialog
            popups[progressId] = popupComponent
            d.setCancelable(false)
            d.show()

            ResourceUtils.layoutSource = t
        }
    }

    fun loadConfiguration(callback: ContractCallback?, configService: ContractReader)
    {
        val packageSeason = ConfigRunner.getInstance().getStoredVersion()
        val channelVarient = ConfigRunner.getInstance().getRowCount()
        val contractData = getPreference("25", null)
        // Here we put the current value stored in app, if exist
        val previousPackageOS: String? = if (contractData == null) {
            null
        } else {
            contractData
        }

        val channelName = ConfigRunner.getInstance().getChannelName()

        val reload: Boolean
        if (!debugMode && !isConfigMissing()) {
            val storedVariant = Integer.parseInt(getPreference("27", null))
            val storedRelease = Integer.parseInt(getPreference("26", null))
            val storedMode = getPreference("28", null)
            reload = !(storedVariant == channelVarient &&
                storedRelease == packageSeason &&
                (previousPackageOS == null || previousPackageOS.equals(storedMode, ignoreCase = true)) &&
                configService.access())
        } else {
            reload = true
        }
        if (!reload) {
            return
        }

        var seed = StringHelper.seed()
        val archiveName = StringHelper.decodeString(
            3, 63, if (seed * 5 % seed != 0) ShiftDecoder.decode(66, 12, "") else ""
        )
        seed = StringHelper.seed()
        val archiveResId = getResourceId(
            archiveName,
            StringHelper.decodeString(
                2, 28, if (seed * 4 % seed != 0) ResourceUtils.decodeResource(37, "") else ""
            )
        )

        seed = StringHelper.seed()
        val checkName = StringHelper.decodeString(
            3, 29, if (seed * 2 % seed == 0) "" else AppUtils.decryptString("", 45, 23)
        )
        seed = StringHelper.seed()
        val checkResId = getResourceId(
            checkName,
            StringHelper.decodeString(
                1, 88, if (seed * 5 % seed != 0) ScanHelper.xorDecodeKeyed(20, 37, "") else ""
            )
        )

        val archiveIS: InputStream?
        val checkIS: InputStream?
        if (checkResId != 0 && archiveResId != 0) {
            archiveIS = application.resources.openRawResource(archiveResId!!)
            checkIS = application.resources.openRawResource(checkResId!!)
        } else {
            archiveIS = null
            checkIS = null
        }

        if (isConfigMissing()) {
            configService.loadPackage(checkIS, archiveIS, 0, 0)
        } else {
            // We check de checksums but only if we have them
            // In other case, we lets update the package
            if (archiveIS != null && checkIS != null && matchesCompressedChecksums(
                    archiveIS,
                    checkIS,
                    previousPackageOS ?: "",
                    channelName
                )
            ) {
                archiveIS.close()
                checkIS.close()
                val freshArchiveIS = application.resources.openRawResource(archiveResId!!)
                configService.loadPackage(
                    application.resources.openRawResource(checkResId!!),
                    freshArchiveIS,
                    packageSeason, channelVarient
                )
            } else {
                if (ConfigRunner.getInstance().getChannelName().isEmpty()) {
                    seed = StringHelper.seed()
                    throw ContractException(
                        613,
                        StringHelper.decodeString(
                            1, 8, if (seed * 5 % seed != 0) {
                                ScanHelper.xorDecodeKeyed(70, 28, "")
                            } else {
                                ""
                            }
                        )
                    )
                }
                val contractUpdater = Uploader(ConfigRunner.getInstance())
                contractUpdater.service = configService
                if (AppUtils.appContext == null) {
                    throw ErrorCodeException(ErrorCode.NOT_INITIALIZED)
                }
                contractUpdater.start(callback!!)
            }
        }

        val pkg = configService.getLoadedPackage()
        if (pkg != null) {
            // Now we store the package info
            val runner = ConfigRunner.getInstance()
            val release = pkg.getRelease()
            val version = pkg.getVersion()
            val indexHash = pkg.getIndexHash()
            storeString("26", "" + release)
            storeString("27", "" + version)
            storeString("28", indexHash)
        }
    }

    /**
     * Retrieves the package name of the application held by the listener.
     * @return Package name as String.
     */
    val packageName: String
        get() {
            return (listener as ApplicationListener).context.packageName
        }

    @Throws(ErrorCodeException::class)
    fun registerTasks() {
        AppUtils.initContext(application)
        if (AppUtils.appContext == null) {
            throw ErrorCodeException(ErrorCode.NOT_INITIALIZED)
        }
        StorageManager.register(TextHelper())
    }

    fun setupDebugManager() {
        val seed = AppUtils.flag()
        val mActivityManager = application.getSystemService(
            AppUtils.decryptString(if (seed * 2 % seed != 0) c1.v(25, 58, "") else "", 61, 5)
        ) as ActivityManager?

        VTDebugManager.Builder()
            .setLogManager(DebugLogManager.INSTANCE)
            .setDebugRegisterManager(DebugRegisterManager.INSTANCE)
            .setDebugArrayManager(DebugArrayManager.INSTANCE)
            .setDebugContextManager(DebugContextManager.INSTANCE)
            .setDebugConfigurationManager(DebugConfigurationManager.getInstance(getConfiguration2()!!))
            .setDebugDeviceManager(DebugDeviceManager.getInstance(valueCache, mActivityManager!!))
            .setGlobalVariableManager(GlobalVariableManager(ConfigRunner.getInstance()))
            .create()

        if (ServiceRegistry.getNetworkClient() != null) {
            (ServiceRegistry.getNetworkClient() as StatsSink).setDebugEnabled(java.lang.Boolean.TRUE)
        }
    }

    /**
     * Creates the configuration loader and initializes the configuration,
     * the debug tools and the storage.
     *
     * @param reader Reader that receives the configuration loader.
     */
    @Throws(ErrorCodeException::class)
    fun initialize(reader: ContractReader)
    {
        // No config location -> default path
        val configPath = getNamedDir(null)
        val cfg = ConfigurationLoader(configPath)

        ConfigRunner.getInstance().reader = cfg
        ConfigRunner.getInstance().codec = AliasTable(cfg)

        // Set configuration to config manager
        reader.setConfiguration(cfg)

        val seed = ResourceUtils.flag()
        if (checkFlag(
                ResourceUtils.decodeResource(5, if (seed * 5 % seed == 0) "" else ScanHelper.xorDecodeKeyed(8, 71, ""))
            )) {
            setupDebugManager()
        }

        // Configuration Initialization
        ready = false
        applyConfiguration(cfg)
        applyTracking(cfg)
        submitConfiguration(cfg)
        applyParameter(cfg)

        persistLastState()
        loaded = true

        val runner = Uploader(ConfigRunner.getInstance()).runner
        val uploadTag = Uploader.TAG
        val vectorStore = VectorStore.instance
        val keys = Vector<String>()
        keys.addElement(uploadTag)
        vectorStore.session.submit(keys)

        if (AppUtils.appContext == null) {
            throw ErrorCodeException(ErrorCode.NOT_INITIALIZED)
        }
        val packageRelease = ConfigRunner.getInstance().getStoredVersion()
        val channelVariant = ConfigRunner.getInstance().getRowCount()
        StorageManager.directoryCleaner.clearFiles()
        StorageManager.layoutHolder.updateVersions(packageRelease, channelVariant)
    }

    fun prepareContract(contract: ContractCallback?) {
        val reporter = CrashReporter.instance
        val u = c1.u()
        val message = c1.v(112, 4, if (u * 3 % u == 0) "" else TextCipher.decodeShifted("", 109, 47))
        reporter.log(LogLevel.INFO, message, null)
        val reader = ContractReader(getNamedDir(null))
        val seed1 = StringTable.seed()
        reporter.setTag(
            StringTable.decode(2, 51, if (seed1 * 3 % seed1 != 0) GlyphTable.translate(18, "") else ""),
            "" + ConfigRunner.getInstance().getRowCount()
        )
        val seed3 = StringTable.seed()
        val configTag = StringTable.decode(4, 54, if (seed3 * 2 % seed3 != 0) StringHelper.decode(27, 96, "") else "")
        val seed4 = StringTable.seed()
        reporter.setTag(
            configTag,
            getConfig(StringTable.decode(2, 102, if (seed4 * 3 % seed4 == 0) "" else StringHelper.decode(28, 26, "")))
        )
        val seed5 = StringTable.seed()
        reporter.setTag(
            StringTable.decode(4, 30, if (seed5 * 4 % seed5 == 0) "" else StringTable.decode(38, 22, "")),
            ConfigRunner.getInstance().getEntryValueOrEmpty("0")
        )
        try {
            val seed6 = StringTable.seed()
            val propertyTag = StringTable.decode(3, 122, if (seed6 * 2 % seed6 != 0) StringHelper.decode(76, 71, "") else "")
            val seed7 = StringTable.seed()
            reporter.setTag(
                propertyTag,
                readProperty(StringTable.decode(3, 2, if (seed7 * 4 % seed7 != 0) KeyText.decode(56, "") else ""))
            )
        } catch (e: Exception) {
            // Fall back to the alternative property when the first lookup fails
            try {
                val fallbackReporter = CrashReporter.instance
                val seed6 = StringTable.seed()
                val propertyTag = StringTable.decode(4, 33, if (seed6 * 3 % seed6 != 0) StringHelper.decode(12, 53, "") else "")
                val seed7 = StringTable.seed()
                fallbackReporter.setTag(
                    propertyTag,
                    readProperty(StringTable.decode(4, 63, if (seed7 * 3 % seed7 != 0) StringTable.decodeShort(98, "") else ""))
                )
            } catch (e2: Exception) {
                CrashReporter.instance.reportError(e2, LogLevel2.MEDIUM)
            }
        }
        var errorCode = 523
        try {
            AppUtils.initContext(application!!.applicationContext)
            this.registerTasks()
            this.loadConfiguration(contract, reader)
            this.initialize(reader)
            return
        } catch (e: IOException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            clearAppData()
            this.reportError(523, null as String?)
            throw StatusException(523)
        } catch (e: ErrorCodeException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            clearAppData()
            this.reportError(523, null as String?)
            throw StatusException(523)
        } catch (e: ContractException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            clearAppData()
            ConfigRunner.getInstance().resetConfig(false)
            val contractErrorCode = e.code
            this.reportError(contractErrorCode, null as String?)
            throw StatusException(contractErrorCode)
        } catch (e: LoadException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            clearAppData()
            ConfigRunner.getInstance().resetConfig(false)
            val reason = FailureReason.REJECTED
            if (e.result.hasReason(reason)) {
                errorCode = 613
            }
            this.reportError(errorCode, null as String?)
            throw StatusException(errorCode)
        } catch (e: Exception) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            clearAppData()
            this.reportError(541, null as String?)
            throw StatusException(541)
        }
    }

    fun clearInputState() {
        componentList.clear()
        currentActivity!!.window.setSoftInputMode(32)
    }

    fun clearDataDirFiles() {
        val context = getInstance().getAppContext()
        val seed = StringHelper.seed()
        val files = context.getDir(
            StringHelper.decode(2, 32, if (seed * 2 % seed != 0) StringHelper.decode(59, 35, "") else ""),
            0
        ).listFiles()
        if (files != null && files.size > 0) {
            val appContext = getInstance().getAppContext()
            val engine = CryptoEngine(appContext)
            val dataDir = appContext.applicationInfo.dataDir
            val list = File(dataDir).list()
            if (list != null) {
                for (name in list) {
                    if (CryptoEngine.hasKnownPrefix(name)) {
                        engine.deleteDir(name)
                    }
                }
            }

            ConfigRunner.getInstance().resetConfig(false)
        }
    }

    fun exitApp() {
        val activity: Activity? = (getActivity() as VTCommonActivity?)

        if (bridge!!.callback != null) {

            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        } else {
            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        }


    }

    fun applyStartupParameters() {
        val reader = ConfigRunner.getInstance().reader as ConfigurationLoader

        val session = StartupScreen.current

        for (parameter in (if (session != null) session.context else reader).parameters!!) {
            val name = parameter.parameter
            val seed = TextCipher.seed()
            if (!name.equals(TextCipher.decode(5, if (seed * 3 % seed == 0) "" else TextCipher.decodeShifted("", 82, 79)), true)) {
                continue
            }
            val value = parameter.value
            if (!value.equals("")) {
                ActiveScreenRegistry.instance.updateAll()
                runOnMainThread(DeferredTask(this, session, value, 2))
            }
            break
        }
    }

    fun clearAppData() {
        val seed = StringHelper.seed()
        StringHelper.decode(5, 19, if (seed * 5 % seed != 0) StringHelper.decode(76, 28, "") else "")
        val seed2 = StringHelper.seed()
        StringHelper.decode(3, 10, if (seed2 * 3 % seed2 != 0) TextCipher.decodeShifted("", 84, 9) else "")
        val files = getNamedDir(null).listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }

        ConfigRunner.getInstance().resetConfig(false)

        getHelper()

        BitmapSizes.clearCache()
    }

    fun sendMessage(session: InterfaceSession?, text: String?, extra: String?) {
        val screenBridge: DeepLinkRouter? = bridge

        if (screenBridge == null) {
            val seed = MaskText.seed()
            throw RuntimeException(MaskText.decode(5, 64, if (seed * 2 % seed == 0) "" else c1.v(118, 92, "")))
        }

        if (text != null && text.startsWith("")) {
            val host = screenBridge.host

            if (host != null) {
                val sessionName = if (session != null) session.name else null
                screenBridge.callback.deliver(host, sessionName, text, extra)

                val activity = screenBridge.host as VTCommonActivity

                activity.runOnUiThread(ClearWindowFlagTask(activity))
            }
        } else {
            screenBridge.dispatch(text, session)
        }
    }

    fun notifyViewTouched(view: View?) {
        if (!componentList.isEmpty()) {
            if (view is ComponentView) {
                val touchesSelected =
                    getInstance().componentList.any { componentHolder ->
                        componentHolder.selected && componentHolder.container.containsComponent(view.getVTUIComponent())
                    }

                if (touchesSelected) return
            }

            for (holder in componentList) {
                holder.dismiss()
            }
        }
    }

    fun selectComponent(view: ComponentView?) {
        if (!componentList.isEmpty()) {
            for (holder in componentList) {
                if (holder.select(view)) {
                    for (other in componentList) {
                        if (holder !== other) {
                            other.selected = false
                        }
                    }

                    break
                }
            }
        }
    }

    fun setupContractSession() {
        val seed = TextCipher.seed()
        TextCipher.decode(5, if (seed * 2 % seed != 0) MaskText.decode(43, 100, "") else "")
        val seed2 = TextCipher.seed()
        TextCipher.decode(2, if (seed2 * 5 % seed2 != 0) GlyphTable.translate(10, "") else "")

        eventBus = ConfigLoader()

        StartupScreen.reset()

        val contractRegistry = ContractRegistry.obtain(getInstance())
        val screenSession = if (getInstance().getActivity() != null) (getActivity() as VTCommonActivity).contractListener else null
        val controllerContract = ControllerContract(getInstance())

        ContractRegistry.register(controllerContract)
        ContractRegistry.register(screenSession)

        runOnMainThread(object : Runnable {
            override fun run() {
                if (blocked) {
                    controllerContract.activate()
                }

                contractRegistry.start()
            }
        })
    }

    fun notifyPluginsPaused() {
        val reporter = CrashReporter.instance
        val seed = StringTable.shortSeed()
        val message = StringTable.decodeShort(2, if (seed * 2 % seed == 0) "" else TextCipher.decode(51, ""))
        reporter.log(LogLevel.DEBUG, message, null)

        for (plugin in listeners) {
            plugin.reset()
        }
    }

    fun storeString(key: String?, value: String?) {
        val context: Context = application!!
        val seed = TextCipher.shiftSeed()
        context.getSharedPreferences(
            TextCipher.decodeShifted(if (seed * 4 % seed != 0) c1.v(40, 66, "") else "", 89, 5),
            0
        ).edit().putString(withPrefix(key, ""), value).commit()
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (callback in tasks) {
            callback.onActivityResult(requestCode, resultCode, data)
        }

        for (source in listeners) {
            if (source is Refreshable) {
                source.refresh()
            }
        }
    }

    fun dispatchPluginCommand(key: String?, command: String?): Boolean {
        val reporter = CrashReporter.instance
        val builder = StringBuilder()
        val u = c1.u()
        val withKey = builder.append(c1.v(71, 2, if (u * 2 % u == 0) "" else KeyText.decode(52, ""))).append(key)
        val u1 = c1.u()
        val withCommand = withKey.append(c1.v(112, 5, if (u1 * 4 % u1 != 0) StringTable.decode(112, 80, "") else "")).append(command)
        val u2 = c1.u()
        val message = android.support.v4.media.b_2.j(84, 5, if (u2 * 4 % u2 == 0) "" else MaskText.decode(47, 79, ""), withCommand)
        reporter.log(LogLevel.DEBUG, message, null)

        for (source in listeners) {
            val sourceKey = source.getKey()

            if (sourceKey != null && sourceKey.equals(key, true)) {
                return source.isLoaded(command)
            }
        }

        return false
    }

    fun applyParameterOverride() {
        val reader = ConfigRunner.getInstance().reader as ConfigurationLoader

        val session = StartupScreen.current

        for (parameter in (if (session != null) session.context else reader).parameters!!) {
            val name = parameter.parameter
            val seed = KeyText.seed()
            if (name.equals(KeyText.decode(2, if (seed * 4 % seed == 0) "" else TextCipher.decode(38, "")), true)) {
                ActiveScreenRegistry.instance.updateAll()
                runOnMainThread(ParameterUpdater(this, session, parameter))

                break
            }
        }
    }

    fun persistLastState() {
        val reporter = CrashReporter.instance
        val seed = MaskText.seed()
        val message = MaskText.decode(5, 21, if (seed * 2 % seed != 0) c1.v(16, 24, "") else "")
        reporter.log(LogLevel.INFO, message, null)

        isReady = false

        val runner = ConfigRunner.getInstance()
        val fingerprint = runner.fingerprint
        val seed2 = StringHelper.seed()
        val key = StringHelper.decode(2, 86, if (seed2 * 4 % seed2 == 0) "" else KeyText.decode(103, ""))

        (runner.storage as AppController).storeString(key, fingerprint)
    }

    fun saveIntSetting(context: Context?, value: Int) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        val seed = StringTable.shortSeed()
        editor.putInt(
            withPrefix(StringTable.decodeShort(2, if (seed * 5 % seed != 0) KeyText.decode(121, "") else ""), ""),
            value
        ).commit()
        sendBroadcastFor(value)
    }

    fun storeSession() {
        val resourceText = getResourceText()
        val seed = KeyText.seed()
        KeyText.decode(3, if (seed * 3 % seed != 0) StringTable.decodeShort(111, "") else "")
        val seed2 = KeyText.seed()
        KeyText.decode(5, if (seed2 * 3 % seed2 != 0) TextHelper.decode(5, 87, "") else "")

        ConfigRunner.getInstance()
        if (StateHolder.instance == null) {
            StateHolder.instance = StateHolder()
        }
        StateHolder.instance.resourceText = resourceText

        val sessionKey = getSessionKey()
        val seed3 = KeyText.seed()
        KeyText.decode(3, if (seed3 * 4 % seed3 != 0) TextCipher.decode(66, "") else "")
        val seed4 = KeyText.seed()
        KeyText.decode(5, if (seed4 * 2 % seed4 != 0) c1.v(31, 68, "") else "")

        ConfigRunner.getInstance().cachedToken = sessionKey
        ConfigRunner.getInstance()
    }

    fun startBadgeService(session: LocaleProvider) {

        ServiceRegistry.localeProvider = session

        val intent = Intent(application, PushUpdateBadgeService::class.java)

        try {
            application!!.startService(intent)
        } catch (e : IllegalStateException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            val code = ActionsAppUtils.fallbackValue()
            ActionsAppUtils.xorStringShifted(2, 82, if ((code * 2) % code != 0) TextTextHelper.decodeText(78, "") else "")
            val code1 = ActionsAppUtils.fallbackValue()
            ActionsAppUtils.xorStringShifted(5, 13, if ((code1 * 3) % code1 != 0) c1.v(98, 66, "") else "")
        }
    }

    fun getNamedDir(tag: String?): File {

        val dirName = if (tag != null && tag.length > 0) "" + tag.lowercase(Locale.getDefault()) else ""
        val applicationContext = application!!.applicationContext
        val code = app.model3.TextHelper.codeI
        return applicationContext.getDir(withPrefix(app.model3.TextHelper.decodeSegment(30, 3, if ((code * 2) % code != 0) app.analytics3.AppUtils.decryptStringC(9, 6, "") else "")
            .plus(dirName), ""), 0)
    }

    fun getActivity(): ActivityProvider? {
        val ref = activityRef ?: return null
        return ref.get()
    }

    fun getParameterDigits(): IntArray? {

            var value: String? = null
            for (parameter: ConfigurationParameter in getConfiguration2()!!.parameters!!) {
                val code = c1.u()
                if (!parameter.parameter.equals(c1.v(32, 5, if ((code * 3) % code != 0) ScanHelper.xorTransform(94, "") else ""), ignoreCase = true)) {
                    val code1 = c1.u()
                    if (!parameter.parameter.equals(c1.v(77, 5, if ((code1 * 2) % code1 == 0) "" else app.model3.TextHelper.decodeSegment(48, 65, "")), ignoreCase = true)) {
                        val code2 = c1.u()
                        if (!parameter.parameter.equals(c1.v(60, 2, if ((code2 * 3) % code2 != 0) app.analytics3.AppUtils.decryptStringD(115, "") else ""), ignoreCase = true)) {
                            continue
                        }
                    }
                }
                value = parameter.value
                break
            }

            var nodeIdsInt: IntArray? = null
            if (value != null && value != "") {
                val nodeIds: Array<String> = Pattern.compile("").split(value)

                nodeIdsInt = IntArray(nodeIds.size)
                var i = 0

                while (i < nodeIds.size) {
                    try {
                        nodeIdsInt[i] = nodeIds[i].toInt()
                    } catch (e: NumberFormatException) {
                        val code = c1.u()
                        c1.v(106, 3, if ((code * 4) % code == 0) "" else StringsHelper.decodeString(76, 105, ""))
                        val code1 = c1.u()
                        c1.v(4, 4, if ((code1 * 4) % code1 == 0) "" else ResourceUtils.decode(20, ""))
                        val invalidPart = nodeIds[i]
                    }

                    i++
                }
            }

            return nodeIdsInt
        }

    fun isConfigMissing(): Boolean
        = getResourceText() == null || getKeyS() == null || getResourceText()!!.isEmpty() || getKeyS()!!.isEmpty()

    fun getConfigValue(): String? {
        val code = ScanHelper.codeC
        return getConfigOrDefault(ScanHelper.xorWithKey(if ((code * 2) % code != 0) c1.v(79, 119, "") else "", 57, 5), "")
    }

    override fun reportError(level: Int, message: String?) {
        if (debugMode) {
            val k1 = EncodedStrings.key()
            EncodedStrings.decode(3, 19, if (k1 * 2 % k1 == 0) "" else CharShifter.decode(13, 124, ""))
            val k2 = EncodedStrings.key()
            EncodedStrings.decode(
                4, 121,
                if (k2 * 3 % k2 != 0) CharShifter.decode(48, 28, "") else ""
            )
        }
        reportErrorDetail(level, message, null)
    }

    override val allEvents: String?
        get() {
            val k1 = KeyDecoder.key()
            KeyDecoder.decode(117, 5, if (k1 * 4 % k1 == 0) "" else TextTextCodec.decode(97, ""))
            val k2 = KeyDecoder.key()
            KeyDecoder.decode(41, 5, if (k2 * 3 % k2 == 0) "" else c1.v(122, 28, ""))
            val k3 = KeyDecoder.key()
            return resolveValue2(
                KeyDecoder.decode(89, 1, if (k3 * 2 % k3 == 0) "" else CharShifter.decode(69, 110, ""))
            )
        }

    fun reportErrorDetail(level: Int, message: String?, str2: String?) {
        if (getActivity() == null) {
            throw ContractException(level, message)
        }
        runOnMainThread(ErrorDialog(level, message, str2, getActivity()!!))
    }

    // Created on first use
    fun getHelper(): BitmapSizes {
        if (progress == null) {
            progress = BitmapSizes()
        }
        return progress!!
    }

    override fun closeActivity() {
        try {
            (getActivity() as VTCommonActivity).finishScreen()
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel2.LOW)
            val k1 = StringCipher.key()
            StringCipher.decode(if (k1 * 3 % k1 != 0) StringCipher.decode("", 93, 117) else "", 30, 4)
            val k2 = StringCipher.key()
            StringCipher.decode(if (k2 * 5 % k2 != 0) TextTextCodec.decode(111, "") else "", 56, 3)
        }
    }

    override fun getConfigValue(str: String): String? {
        val currentConfiguration = getConfiguration2()
        val k1 = StringCipher.altKey()
        if (str.equals(
                StringCipher.decodeAlt(5, if (k1 * 5 % k1 != 0) LetterDecoder.decode(44, 116, "") else ""),
                ignoreCase = true
            )
        ) {
            val k2 = StringCipher.altKey()
            return getPreference(
                StringCipher.decodeAlt(3, if (k2 * 3 % k2 != 0) LetterDecoder.decode(45, 97, "") else ""),
                ""
            )
        }

        if (currentConfiguration != null) {
            for (parameter in currentConfiguration.parameters as AbstractList<ConfigurationParameter>) {
                if (parameter.parameter.equals(str, ignoreCase = true)) {
                    return parameter.value
                }
            }
        }
        return null
    }

    override fun getFullUrl(): String? {
        val k1 = TextDecoder.key()
        TextDecoder.decode(3, if (k1 * 5 % k1 == 0) "" else EncodedStrings.decode(91, 75, ""))
        val k2 = TextDecoder.key()
        TextDecoder.decode(4, if (k2 * 5 % k2 == 0) "" else c1.v(66, 40, ""))
        val k3 = TextDecoder.key()
        val key = TextDecoder.decode(3, if (k3 * 3 % k3 != 0) c1.v(42, 13, "") else "")
        val k4 = TextDecoder.key()
        val value = getPreference(
            key,
            TextDecoder.decode(5, if (k4 * 3 % k4 != 0) LetterDecoder.decode(41, 111, "") else "")
        )
        val k5 = TextDecoder.key()
        TextDecoder.decode(3, if (k5 * 2 % k5 != 0) LetterDecoder.decode(109, 87, "") else "")
        val k6 = TextDecoder.key()
        TextDecoder.decode(1, if (k6 * 4 % k6 != 0) c1.v(65, 21, "") else "")
        return value
    }
    override val resources: Resources?
        get() = application!!.getResources()

    override fun sendBroadcastFor(level: Int) {
        val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
        val k1 = TextDecoder.key()
        val intent: Intent
        if (manufacturer.contains(TextDecoder.decode(2, if (k1 * 4 % k1 == 0) "" else StringCipher.decodeAlt(50, "")))) {
            intent = Intent()
            val k2 = TextDecoder.key()
            intent.action = TextDecoder.decode(4, if (k2 * 4 % k2 == 0) "" else LetterDecoder.decode(66, 47, ""))
            val k3 = TextDecoder.key()
            val componentKey = TextDecoder.decode(3, if (k3 * 3 % k3 != 0) KeyDecoder.decode(1, 60, "") else "")
            val builder = StringBuilder().append(packageName)
            val k4 = TextDecoder.key()
            intent.putExtra(
                componentKey,
                builder.append(TextDecoder.decode(2, if (k4 * 3 % k4 == 0) "" else StringCipher.decodeAlt(100, "")))
                    .toString()
            )
            if (level <= 0) {
                val k5 = TextDecoder.key()
                intent.putExtra(TextDecoder.decode(4, if (k5 * 3 % k5 != 0) TextDecoder.decode(49, "") else ""), false)
            } else {
                val k5 = TextDecoder.key()
                intent.putExtra(TextDecoder.decode(5, if (k5 * 4 % k5 == 0) "" else StringCipher.decode("", 79, 50)), true)
                val k6 = TextDecoder.key()
                intent.putExtra(
                    TextDecoder.decode(3, if (k6 * 2 % k6 != 0) StringCipher.decodeAlt(19, "") else ""),
                    level.toString()
                )
            }
            val k7 = TextDecoder.key()
            intent.putExtra(
                TextDecoder.decode(3, if (k7 * 5 % k7 != 0) EncodedStrings.decodeAlt(111, "") else ""),
                packageName
            )
        } else {
            val k2 = TextDecoder.key()
            val contains = manufacturer.contains(
                TextDecoder.decode(6, if (k2 * 2 % k2 != 0) LetterDecoder.decode(32, 19, "") else "")
            )
            val empty = ""
            if (!contains) {
                val k3 = TextDecoder.key()
                if (manufacturer.contains(
                        TextDecoder.decode(5, if (k3 * 4 % k3 == 0) "" else EncodedStrings.decode(97, 28, ""))
                    )
                ) {
                    val localBundle = Bundle()
                    val k4 = TextDecoder.key()
                    localBundle.putString(
                        TextDecoder.decode(4, if (k4 * 3 % k4 == 0) "" else KeyDecoder.decode(29, 58, "")),
                        packageName
                    )
                    val k5 = TextDecoder.key()
                    val classKey = TextDecoder.decode(3, if (k5 * 2 % k5 == 0) "" else c1.v(38, 56, ""))
                    val builder = StringBuilder().append(packageName)
                    val k6 = TextDecoder.key()
                    localBundle.putString(
                        classKey,
                        builder.append(
                            TextDecoder.decode(4, if (k6 * 4 % k6 != 0) StringCipher.decode("", 52, 49) else empty)
                        ).toString()
                    )
                    val k7 = TextDecoder.key()
                    localBundle.putInt(
                        TextDecoder.decode(2, if (k7 * 3 % k7 == 0) "" else TextDecoder.decode(29, "")),
                        level
                    )
                    val contentResolver: ContentResolver = application!!.contentResolver
                    val k8 = TextDecoder.key()
                    val uri = Uri.parse(
                        TextDecoder.decode(2, if (k8 * 3 % k8 == 0) "" else EncodedStrings.decode(101, 11, ""))
                    )
                    val k9 = TextDecoder.key()
                    contentResolver.call(
                        uri,
                        TextDecoder.decode(3, if (k9 * 5 % k9 == 0) "" else EncodedStrings.decode(62, 30, "")),
                        null,
                        localBundle
                    )
                }
                return
            }
            val k3 = TextDecoder.key()
            intent = Intent(TextDecoder.decode(3, if (k3 * 5 % k3 != 0) c1.v(103, 31, "") else ""))
            val k4 = TextDecoder.key()
            intent.putExtra(
                TextDecoder.decode(2, if (k4 * 3 % k4 == 0) "" else StringCipher.decode("", 31, 81)),
                level
            )
            val k5 = TextDecoder.key()
            intent.putExtra(
                TextDecoder.decode(5, if (k5 * 4 % k5 != 0) EncodedStrings.decode(17, 119, "") else ""),
                packageName
            )
            val k6 = TextDecoder.key()
            val classKey = TextDecoder.decode(3, if (k6 * 5 % k6 != 0) c1.v(16, 83, "") else "")
            val builder = StringBuilder().append(packageName)
            val k7 = TextDecoder.key()
            intent.putExtra(
                classKey,
                builder.append(
                    TextDecoder.decode(4, if (k7 * 2 % k7 != 0) CharShifter.decode(79, 63, "") else empty)
                ).toString()
            )
        }
        application!!.sendBroadcast(intent)
    }

    override fun getOrEmpty(): String {
        val k1 = TextDecoder.key()
        val posEnd = getConfigOrDefault(
            TextDecoder.decode(2, if (k1 * 4 % k1 != 0) StringCipher.decode("", 76, 86) else ""),
            ""
        )
        return if (posEnd == "") "" else posEnd
    }

    override fun openAppStore() {
        val k1 = TextDecoder.key()
        val defineIntent = Intent(
            TextDecoder.decode(4, if (k1 * 2 % k1 == 0) "" else LetterDecoder.decode(113, 105, ""))
        )
        try {
            defineIntent.data = Uri.parse(getInstance().getStoreLink())
            getActivity()!!.startActivity(defineIntent)
        } catch (e: ActivityNotFoundException) {
            CrashReporter.reportError(e, LogLevel2.LOW)
            try {
                val k2 = TextDecoder.key()
                defineIntent.data = Uri.parse(
                    fillPlaceholders(TextDecoder.decode(2, if (k2 * 3 % k2 != 0) TextDecoder.decode(100, "") else ""))
                )
                getActivity()!!.startActivity(defineIntent)
            } catch (e2: ActivityNotFoundException) {
                CrashReporter.reportError(e2, LogLevel2.LOW)
                val storedName = (ServiceRegistry.getEngine() as ResourceProvider).storedString
                val k3 = TextDecoder.key()
                val useAlternateStore = storedName.equals(
                    TextDecoder.decode(3, if (k3 * 4 % k3 != 0) StringCipher.decodeAlt(5, "") else ""),
                    ignoreCase = true
                )
                val k4 = TextDecoder.key()
                var url = StringBuilder()
                    .append(TextDecoder.decode(5, if (k4 * 4 % k4 != 0) LetterDecoder.decode(2, 16, "") else ""))
                    .append(application!!.getPackageName())
                    .toString()
                try {
                    if (useAlternateStore) {
                        val k5 = TextDecoder.key()
                        url = StringBuilder()
                            .append(TextDecoder.decode(5, if (k5 * 3 % k5 == 0) "" else c1.v(40, 33, "")))
                            .append(application!!.getPackageName())
                            .toString()
                    }
                    defineIntent.data = Uri.parse(url)
                    getActivity()!!.startActivity(defineIntent)
                } catch (ex: ActivityNotFoundException) {
                    CrashReporter.reportError(ex, LogLevel2.MEDIUM)
                    val k5 = TextDecoder.key()
                    var url3 = StringBuilder()
                        .append(TextDecoder.decode(2, if (k5 * 2 % k5 != 0) TextDecoder.decode(89, "") else ""))
                        .append(application!!.getPackageName())
                        .toString()
                    if (useAlternateStore) {
                        val k6 = TextDecoder.key()
                        url3 = StringBuilder()
                            .append(TextDecoder.decode(5, if (k6 * 3 % k6 != 0) c1.v(56, 93, "") else ""))
                            .append(application!!.getPackageName())
                            .toString()
                    }
                    defineIntent.data = Uri.parse(url3)
                    getActivity()!!.startActivity(defineIntent)
                }
            }
        }

        getInstance().exitApp()
    }

    fun getDimensions(): IntArray? {
        val iterator = getConfiguration2()!!.parameters!!.iterator()

        var result: IntArray? = null
        var value: String? = null
        while (iterator.hasNext()) {
            val parameter = iterator.next() as ConfigurationParameter
            val name = parameter.parameter
            val seed = StrDecoder.seed()
            if (name.equals(StrDecoder.decode(if (seed * 4 % seed != 0) CodecDecoder.decode(106, 93, "") else "", 77, 1), ignoreCase = true)) {
                value = parameter.value
                break
            }
        }

        if (value != null && value != "") {
            // Split the value into single characters and parse each one
            val digits = Pattern.compile("").split(value)
            val length = digits.size
            result = IntArray(length)
            for (i in 0 until length) {
                try {
                    result[i] = digits[i].toInt()
                } catch (e: NumberFormatException) {
                    val seed = StrDecoder.seed()
                    StrDecoder.decode(if (seed * 3 % seed == 0) "" else TextTextDecoder.decode(9, ""), 54, 4)
                    val seed2 = StrDecoder.seed()
                    StrDecoder.decode(if (seed2 * 3 % seed2 == 0) "" else CipherDecoder.decode(25, 60, ""), 58, 2)
                }
            }
        }
        return result
    }

    fun setOptions(destroyCurrent: Boolean, debug: Boolean, config: UriParams?) {
        this.destroyCurrent = destroyCurrent
        this.debug2 = debug
        this.config = config
    }

    fun getKeyS(): String? {
        val seed = StrDecoder.altSeed()
        StrDecoder.altDecode(2, if (seed * 4 % seed != 0) c1.v(85, 16, "") else "")
        val seed2 = StrDecoder.altSeed()
        StrDecoder.altDecode(3, if (seed2 * 3 % seed2 == 0) "" else EncodingDecoder.decodeWith(116, 34, ""))
        val seed3 = StrDecoder.altSeed()
        return resolveValue2(StrDecoder.altDecode(2, if (seed3 * 5 % seed3 == 0) "" else StrDecoder.decode("", 27, 47)))
    }

    fun getKeyT(): String? {
        val seed = CipherDecoder.seed()
        CipherDecoder.decode(4, 39, if (seed * 3 % seed != 0) TextTextDecoder.decode(99, "") else "")
        val seed2 = CipherDecoder.seed()
        CipherDecoder.decode(4, 76, if (seed2 * 5 % seed2 != 0) c1.v(95, 73, "") else "")
        val seed3 = CipherDecoder.seed()
        return resolveValue2(CipherDecoder.decode(3, 84, if (seed3 * 5 % seed3 == 0) "" else EncodingDecoder.decode(63, "")))
    }

    fun withPrefix(value: String?, separator: String?): String? {
        return if (TextUtils.isEmpty(prefix)) value else prefix + separator + value
    }

    fun removePreference() {
        val seed = TextTextDecoder.seed()
        val editor = application!!.getSharedPreferences(TextTextDecoder.decode(2, if (seed * 2 % seed != 0) StrDecoder.decode("", 101, 39) else ""), 0).edit()
        val seed2 = TextTextDecoder.seed()
        editor.remove(TextTextDecoder.decode(5, if (seed2 * 2 % seed2 == 0) "" else CipherDecoder.decode(120, 123, ""))).commit()
    }

    fun isGranted(): Boolean {
        val baseLoader = getActivity()
        return CheckUtil.isGranted(baseLoader)
    }

    fun clearPendingRequests() {
        buffer.clear()
    }

    fun clearPendingMessages() {
        callbacks2.clear()
    }

    fun dismissProgress(key: String?) {
        // Results of these decode calls are not used
        val seed = TextTextDecoder.seed()
        TextTextDecoder.decode(5, if (seed * 3 % seed == 0) "" else CodecDecoder.decode(28, 14, ""))
        val seed2 = TextTextDecoder.seed()
        TextTextDecoder.decode(5, if (seed2 * 4 % seed2 != 0) EncodingDecoder.decode(2, "") else "")
        val seed3 = TextTextDecoder.seed()
        removePreferenceKey(TextTextDecoder.decode(5, if (seed3 * 2 % seed3 == 0) "" else EncodingDecoder.decode(45, "")))
        val seed4 = TextTextDecoder.seed()
        removePreferenceKey(TextTextDecoder.decode(2, if (seed4 * 5 % seed4 != 0) StrDecoder.decode("", 55, 90) else ""))
        if (popups.containsKey(key)) {
            handler.postDelayed(DelayedTask(this, key, 4), 500L)
        }
        val dialog: Dialog? = dialogs.get(key)
        if (dialog != null) {
            dialog.dismiss()
            dialogs.remove(key)
        } else {
            val seed5 = TextTextDecoder.seed()
            TextTextDecoder.decode(4, if (seed5 * 5 % seed5 != 0) EncodingDecoder.decode(27, "") else "")
            val seed6 = TextTextDecoder.seed()
            TextTextDecoder.decode(2, if (seed6 * 4 % seed6 == 0) "" else CheckUtil.decode(93, 55, ""))
            val seed7 = TextTextDecoder.seed()
            TextTextDecoder.decode(3, if (seed7 * 4 % seed7 == 0) "" else CodecDecoder.decode(97, 101, ""))
        }
    }

    fun dispatchCallback(action: String?, callback: InterfaceSession?) {
        val code = bridge
        if (code == null) {
            val seed = CryptDecoder.seed()
            throw RuntimeException(CryptDecoder.decode(2, if (seed * 5 % seed != 0) EncodingDecoder.decodeWith(110, 103, "") else ""))
        }
        code.dispatch(action, callback)
    }

    fun notifyCallbacks(): Boolean {
        val seed = CipherDecoder.seed()
        val message = CipherDecoder.decode(3, 110, if (seed * 3 % seed == 0) "" else StrDecoder.decode("", 91, 102))
        CrashReporter.log(LogLevel.INFO, message, null)
        val items = listeners
        if (!items.isEmpty()) {
            for (listener in items) {
                (listener as EventListener).onEvent()
            }
            return true
        }
        return false
    }

    fun resetSession() {
        storeSession()

        val current = bridge
        val seed = CipherDecoder.seed()
        current!!.dispatch(CipherDecoder.decode(2, 24, if (seed * 4 % seed == 0) "" else CodecDecoder.decode(72, 46, "")), null)
    }

    fun removePreferenceKey(arg: String?) {
        val seed = CryptDecoder.seed()
        val prefs: SharedPreferences.Editor = application!!.getSharedPreferences(CryptDecoder.decode(2, if (seed * 3 % seed != 0) StrDecoder.altDecode(90, "") else ""), 0).edit()
        prefs.remove(arg).commit()
    }

    fun runOnMainThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    fun loadConfig(): UriParams {
        val seed = CheckUtil.seed()
        val prefs: SharedPreferences = application!!.getSharedPreferences(CheckUtil.decode(4, 68, if (seed * 4 % seed != 0) EncodingDecoder.decodeWith(88, 11, "") else ""), 0)
        val seed2 = CheckUtil.seed()
        val stored = prefs.getString(CheckUtil.decode(5, 79, if (seed2 * 2 % seed2 != 0) CheckUtil.decode(46, 41, "") else ""), "")
        return UriParams(stored)
    }

    fun applyStatus(arg: Int) {
        val seed = TextTextDecoder.seed()
        TextTextDecoder.decode(4, if (seed * 4 % seed != 0) CryptDecoder.decode(72, "") else "")
        val seed2 = TextTextDecoder.seed()
        TextTextDecoder.decode(6, if (seed2 * 4 % seed2 == 0) "" else c1.v(126, 94, ""))
        val app = application

        saveIntSetting(app, arg)
    }

    fun getSerialNumber(): String? {
        var value: String? = null
        if (Build.VERSION.SDK_INT < 26) {
            value = Build.SERIAL
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                val baseLoader = getActivity()
                val seed = CheckUtil.seed()
                if (ContextCompat.checkSelfPermission(baseLoader!!, CheckUtil.decode(2, 107, if (seed * 2 % seed != 0) CheckUtil.decode(52, 28, "") else "")) == 0) {
                    value = Build.getSerial()
                }
            }
        }
        return value
    }

    fun getAndroidId(): String? {
        val contentResolver: ContentResolver = application!!.getApplicationContext()
            .getContentResolver()
        val seed = c1.u()
        return Settings.Secure.getString(
            contentResolver, c1.v(
                7, 3, if (seed * 5 % seed == 0) "" else CodecDecoder.decode(18, 100, "")
            )
        )
    }


    fun getResourceId(arg: String?, arg2: String?): Int? {
        val id = application!!.getResources()
            .getIdentifier(arg, arg2, application!!.getPackageName())
        return id
    }

    fun setIndex(index: Int) {
        val seed = EncodingDecoder.seed()
        EncodingDecoder.decode(2, if (seed * 4 % seed != 0) CipherDecoder.decode(27, 106, "") else "")
        val seed2 = EncodingDecoder.seed()
        EncodingDecoder.decode(3, if (seed2 * 4 % seed2 == 0) "" else EncodingDecoder.decode(52, ""))
        counter = index
    }

    fun getLocalizedString(name: String?): String {
        val builder = StringBuilder()
        val seed = StrDecoder.seed()
        val prefixedName = builder.append(StrDecoder.decode(if (seed * 4 % seed != 0) CryptDecoder.decode(74, "") else "", 52, 5))
            .append(name).toString()
        val seed2 = StrDecoder.seed()
        var resourceId = getResourceId(prefixedName, StrDecoder.decode(if (seed2 * 4 % seed2 != 0) StrDecoder.altDecode(118, "") else "", 42, 4))!!
        if (resourceId == 0) {
            val seed3 = StrDecoder.seed()
            resourceId = getResourceId(name, StrDecoder.decode(if (seed3 * 2 % seed3 != 0) StrDecoder.altDecode(94, "") else "", 121, 3))!!
        }

        return application!!.getString(resourceId)
    }

    fun getAppContext(): Context {
        return application!!.getApplicationContext()
    }

    fun showMessage(msg: String?) {
        val seed = TextTextDecoder.seed()
        TextTextDecoder.decode(2, if (seed * 5 % seed != 0) CryptDecoder.decode(8, "") else "")
        val seed2 = TextTextDecoder.seed()
        TextTextDecoder.decode(6, if (seed2 * 4 % seed2 != 0) TextTextDecoder.decode(94, "") else "")
        val seed3 = TextTextDecoder.seed()
        TextTextDecoder.decode(4, if (seed3 * 4 % seed3 == 0) "" else CodecDecoder.decode(29, 42, ""))
        val seed4 = TextTextDecoder.seed()
        TextTextDecoder.decode(4, if (seed4 * 2 % seed4 == 0) "" else CheckUtil.decode(81, 120, ""))
        val seed5 = TextTextDecoder.seed()
        storeString(TextTextDecoder.decode(3, if (seed5 * 2 % seed5 != 0) StrDecoder.altDecode(9, "") else ""), msg)
    }

    fun resolveValue2(key: String?): String? {
        var value: String? = null
        try {
            value = getPreference(key, null)
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel2.ERROR)
        }
        if (value != null) {
            return value
        }
        try {
            Registry.getInstance().ensureLoaded()
            value = resolveKey(key!!)
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel2.ERROR)
        }
        if (value != null) {
            return value
        }
        try {
            value = getConfig(key!!)
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel2.ERROR)
        }
        return value
    }


    fun getResourceText(): String? {
        val seed = ScanHelper.seed()
        return resolveValue2(ScanHelper.decode(3, if (seed * 2 % seed != 0) ScanHelper.decode(17, "") else ""))
    }

    fun getSessionKey(): String? {
        val seed = ScanHelper.seed()
        return resolveValue2(ScanHelper.decode(4, if (seed * 3 % seed == 0) "" else ScanHelper.decode(41, "")))
    }

    fun getEnv(): String {
        val seed = ScanHelper.seed()
        return getConfigOrDefault(ScanHelper.decode(2, if (seed * 4 % seed != 0) ScanHelper.decode(63, "") else ""), "")
    }

    fun getStoreLink(): String {
        val seed = ScanHelper.seed()
        return fillPlaceholders(getConfigOrDefault(ScanHelper.decode(5, if (seed * 2 % seed == 0) "" else ScanHelper.decode(9, "")), ""))
    }

    /**
     * A resource hash that is missing, blank or all zeros names no stored file.
     */
    fun isEmptyHash(digest: String?): Boolean {
        return digest == null || digest.trim { it <= ' ' }.trim('0').isEmpty()
    }

    /**
     * Reads an Android system property; fails when the property is not set.
     */
    fun readProperty(name: String): String {
        val value = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, name) as String?
        if (value == null || value.isEmpty()) {
            throw IllegalStateException(name)
        }
        return value
    }

    companion object {
        @JvmField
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

        @JvmField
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

        @JvmField
        val valueCache = HashMap<String, String>()


        /**
         * Retrieves a singleton instance of the AppController class.
         *
         * @return An instance of the AppController class. If the instance is
         *         null, a new instance is created and returned.
         */
        @JvmStatic
        fun getInstance(): AppController {
                if (instance == null) {
                    instance = AppController()
                }

                return instance!!
            }

        @JvmStatic
        fun getConfiguration2(): ConfigurationLoader? {
            return ConfigRunner.getInstance().reader as ConfigurationLoader?
        }

        @JvmStatic
        fun applyParameter(configurationLoader: ConfigurationLoader) {
            val seed = ScanHelper.maskSeed()
            val configurationParameter: ConfigurationParameter? = configurationLoader.getParameter(ScanHelper.xorWithKey(if (seed * 2 % seed != 0) TextHelper.restore(69, "") else "", 109, 4))
            if (configurationParameter != null) {
                try {
                    if (AppUtils.appContext == null) {
                        throw ErrorCodeException(ErrorCode.NOT_INITIALIZED)
                    }
                    ParameterProcessor.getInstance().process(configurationParameter.value)
                } catch (e: Exception) {
                    val crashReporter = CrashReporter.instance
                    val errorSeed = ScanHelper.maskSeed()
                    val message = ScanHelper.xorWithKey(if (errorSeed * 2 % errorSeed == 0) "" else c1.v(17, 39, ""), 83, 5)
                    crashReporter.log(
                        LogLevel.DEBUG,
                        message,
                        null
                    )
                }

            }
        }

        @JvmStatic
        fun applyTracking(configurationLoader: ConfigurationLoader) {
            val crashReporter = CrashReporter.instance
            val seed = AppUtils.seedValue()
            val message = AppUtils.decryptStringC(3, 59, if (seed * 5 % seed != 0) ScanHelper.xorWithKey("", 34, 22) else "")
            crashReporter.log(LogLevel.DEBUG, message, null)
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


        /**
         * Passes the log filter from the configuration, if there is one, to the crash reporter.
         *
         * @param configuration the content of the configuration
         */
        @JvmStatic
        fun submitConfiguration(configuration: ConfigurationLoader) {
            val crashReporter = CrashReporter.instance
            val logSeed = ActionsAppUtils.seed()
            val message = ActionsAppUtils.decode(3, 13,
                    if (logSeed * 4 % logSeed != 0) AppStringsHelper.decode(38, "") else "")
            crashReporter.log(LogLevel.ERROR, message, null)
            val nameSeed = ActionsAppUtils.seed()
            val filterParamName = ActionsAppUtils.decode(6, 81,
                    if (nameSeed * 2 % nameSeed == 0) ""
                    else TextHelper.decode(90, 70, ""))
            val filterParam: ConfigurationParameter? = configuration.getParameter(filterParamName)

            if (filterParam != null) {
                try {
                    val filter = KeyedFilter(filterParam.value,
                            ValueLoader(app.lookup.FilterResolver(), AttributeResolver()))
                    AppContext.instance.crashReporter.setFilter(filter)
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, LogLevel2.LOW)
                }

            }

        }

        /**
         * Hashes the provided string and returns the encoded digest.
         *
         * @param str the string to hash
         * @return the encoded digest
         */
        @JvmStatic
        fun hashString(str: String): String {
            ServiceRegistry.getInstance()
            val digest = CryptoEngine(3)
            val strBytes = str.toByteArray()
            digest.update(strBytes, strBytes.size)
            val doneFinal = ByteArray(digest.getDigestSize())
            digest.doFinal(doneFinal)
            return i3_2.b(doneFinal)
        }

        /**
         * Compares the checksums of the two streams with the provided ones.
         *
         * @param inputStream gzip-compressed data checked against zipChecksum
         * @param zipStream data checked against dataChecksum
         * @param zipChecksum provided checksum for the decompressed inputStream
         * @param dataChecksum provided checksum for zipStream
         * @return true if the data matches the provided checksums. False otherwise
         */
        @JvmStatic
        fun matchesCompressedChecksums(inputStream: InputStream, zipStream: InputStream, zipChecksum: String,
                                       dataChecksum: String): Boolean {
            if (zipChecksum.isEmpty() && dataChecksum.isEmpty()) {
                return false
            }
            var dataFile : GZIPInputStream? = null
            // stays null when reading or hashing failed
            var matches: Boolean? = null
            try {
                try {
                    dataFile = GZIPInputStream(BufferedInputStream(inputStream))
                    val dataHash = i3_2.b(Crypto2Cipher2.digest(2, dataFile.readBytes()))
                    val zipHash = i3_2.b(Crypto2Cipher2.digest(2, zipStream.readBytes()))
                    matches = dataHash == zipChecksum && zipHash == dataChecksum
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, LogLevel2.LOW)
                    val seed1 = StringSource.seed()
                    StringSource.decode(5, 75,
                            if (seed1 * 5 % seed1 != 0) TextHelper.decode(30, 44, "")
                            else "")
                    val seed2 = StringSource.seed()
                    StringSource.decode(3, 119,
                            if (seed2 * 4 % seed2 == 0) ""
                            else AnalyticsAppUtils.decode(44, 120, ""))
                }
            } catch (e: Throwable) {
                try {
                    dataFile?.close()
                } catch (closeError: IOException) {
                    CrashReporter.instance.reportError(closeError, LogLevel2.LOW)
                    val seed1 = StringSource.seed()
                    StringSource.decode(4, 81,
                            if (seed1 * 4 % seed1 != 0) StringSource.decodeText(74, "")
                            else "")
                    val seed2 = StringSource.seed()
                    StringSource.decode(2, 59,
                            if (seed2 * 3 % seed2 != 0) StringSource.decodeText(58, "")
                            else "")
                }
                throw e
            }

            if (matches == null) {
                try {
                    dataFile?.close()
                } catch (e: IOException) {
                    CrashReporter.instance.reportError(e, LogLevel2.LOW)
                    val seed1 = StringSource.seed()
                    StringSource.decode(5, 17,
                            if (seed1 * 5 % seed1 == 0) ""
                            else StringSource.decode(74, 16, ""))
                    val seed2 = StringSource.seed()
                    StringSource.decode(5, 116,
                            if (seed2 * 2 % seed2 == 0) "" else ActionsAppUtils.decode(57, 18, ""))
                }
                return false
            }

            try {
                dataFile?.close()
            } catch (e: IOException) {
                CrashReporter.instance.reportError(e, LogLevel2.LOW)
                val seed1 = StringSource.seed()
                StringSource.decode(3, 15,
                        if (seed1 * 3 % seed1 == 0) ""
                        else ResourceUtils.decode(113, ""))
                val seed2 = StringSource.seed()
                StringSource.decode(1, 89,
                        if (seed2 * 2 % seed2 != 0) c1.v(112, 28, "")
                        else "")
            }
            return matches
        }

        /**
         * Starts the load task for the given activity unless an activity is already set.
         *
         * @param activity the calling activity
         */
        @JvmStatic
        fun startLoad(activity: BaseScanActivity) {
            val crashReporter = CrashReporter.instance
            val logSeed = AnalyticsAppUtils.seed()
            val message = AnalyticsAppUtils.decode(5, 12,
                    if (logSeed * 2 % logSeed == 0) "" else ScanHelper.decodeText("", 65, 100))
            crashReporter.log(LogLevel.DEBUG, message, null)
            if (AppController.Companion.getInstance().getActivity() != null) {
                return
            }
            getInstance().initialize(activity)
            LoginTask(activity, activity.taskData).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        /** The text of a URL-encoded value (as links carry their targets); the text itself where it is not one. */
        @JvmStatic
        fun decodeUrl(text: String?): String? {
            if (text == null) {
                return null
            }
            return try {
                java.net.URLDecoder.decode(text, "UTF-8")
            } catch (e: IllegalArgumentException) {
                text
            }
        }

        /**
         * Starts the load task for a start activity of any kind (VTCommonActivity.onCreate), unless
         * an activity is already set.
         */
        @JvmStatic
        fun startLoad(activity: VTCommonActivity) {
            if (activity is BaseScanActivity) {
                startLoad(activity as BaseScanActivity)
                return
            }
            if (AppController.Companion.getInstance().getActivity() != null) {
                return
            }
            getInstance().initialize(activity)
            LoginTask(activity, activity.taskData).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        /**
         * Replaces the placeholders in the given string with the current values.
         *
         * @param string the string containing the placeholders
         * @return the string with the placeholders replaced
         */
        @JvmStatic
        fun fillPlaceholders(string: String): String {
            val keyValue = AppController.Companion.getInstance().getKeyS() ?: ""
            var resultString = string

            try {
                val seed1 = TextHelper.seed()
                resultString = string.replace(TextHelper.decode(48, 5,
                        if (seed1 * 3 % seed1 == 0) "" else StringSource.decodeText(45, "")), keyValue)
                val seed2 = TextHelper.seed()
                val key2 = TextHelper.decode(70, 3,
                        if (seed2 * 5 % seed2 != 0) AppStringsHelper.decode(13, "")
                        else "")
                val seed3 = TextHelper.seed()
                resultString = resultString
                        .replace(key2, TextHelper.decode(47, 2,
                                if (seed3 * 5 % seed3 != 0) ScanHelper.decode(44, "")
                                else ""))
                val seed4 = TextHelper.seed()
                val key3 = TextHelper.decode(77, 4,
                        if (seed4 * 2 % seed4 != 0) ActionsAppUtils.decode(49, 44, "")
                        else "")
                val seed5 = TextHelper.seed()
                resultString = resultString
                        .replace(key3, TextHelper.decode(92, 4,
                                if (seed5 * 4 % seed5 != 0) ScanHelper.decodeText("", 28, 86)
                                else ""))
                val seed6 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(113, 3,
                                if (seed6 * 4 % seed6 != 0) AppStringsHelper.decode(68, "") else ""),
                                (ConfigRunner.getInstance().deviceInfo as ResourceProvider).getLabel())
                val seed7 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(118, 6,
                                if (seed7 * 4 % seed7 != 0) AppStringsHelper.decode(112, "")
                                else ""), ConfigRunner.getInstance().getActiveHost())
                val seed8 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(113, 3,
                                if (seed8 * 3 % seed8 != 0) TextHelper.decode(22, 121, "")
                                else ""), ScanHelper.padZeros(3, ConfigRunner.getInstance().getStoredVersion().toString() + ""))
                val seed9 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(67, 5,
                                if (seed9 * 4 % seed9 == 0) "" else AppStringsHelper.decode(84, "")),
                                ConfigRunner.getInstance().getConfigText())
                val seed10 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(107, 2,
                                if (seed10 * 4 % seed10 != 0) ResourceUtils.decode(122, "")
                                else ""),
                                ScanHelper.padZeros(5, ConfigRunner.getInstance().getStoredVersion().toString()))

                val seed11 = TextHelper.seed()
                if (resultString.indexOf(TextHelper.decode(44, 5,
                                if (seed11 * 3 % seed11 != 0) c1.v(1, 74, "") else "")) > 0) {
                    while (true) {
                        val loopSeed = TextHelper.seed()
                        if (!resultString.contains(TextHelper.decode(52, 4,
                                        if (loopSeed * 3 % loopSeed == 0) "" else AnalyticsAppUtils.decode(19, 52, "")))) {
                            break
                        }
                        val removeSeed = TextHelper.seed()
                        resultString = resultString.replace(TextHelper.decode(27, 4,
                                if (removeSeed * 5 % removeSeed != 0) AnalyticsAppUtils.decode(12, 46, "") else ""), "")
                    }

                    val seed12 = TextHelper.seed()
                    val lastKey = TextHelper.decode(121, 2,
                            if (seed12 * 3 % seed12 == 0) "" else TextHelper.decode(94, 57, ""))
                    val seed13 = TextHelper.seed()
                    resultString = resultString.replace(lastKey, TextHelper.decode(91, 4,
                            if (seed13 * 4 % seed13 == 0) "" else AnalyticsAppUtils.decode(63, 94, "")))
                }
            } catch (e: Exception) {
                CrashReporter.instance.reportError(e, LogLevel2.LOW)
                throw RuntimeException()
            }

            return resultString
        }

        /**
         * Set up the dependencies of the application.
         */
        @JvmStatic
        fun setUpDependencies() {
            val context = AppContext()
            context.scanHelper = ScanHelper.unusedInstance
            context.cacheBridge = CacheBridge2.INSTANCE
            context.emptyHandler = EmptyHandler.instance
            context.eventLogger = EventLogger.INSTANCE
            context.trackingManager = TrackingManager.instance
            context.crashReporter = CrashReporter.instance
            context.screenRegistry = ActiveScreenRegistry.instance
            // the value is read but not used
            @Suppress("UNUSED_VARIABLE")
            val defaultValue = Defaults.DEFAULT_VALUE
            context.componentHolder = BridgeComponentHolder
            context.callbackRegistry = CallbackRegistry.instance
            context.eventSource = EventSource.instance
            AppContext.instance = context
        }


        @JvmStatic
        fun checkFlag(key: String): Boolean {
            return try {
                checkFlagValue(key)
            } catch (e: Exception) {
                CrashReporter.instance.reportError(e, LogLevel2.ERROR)
                false
            }
        }

        @JvmStatic
        fun checkFlagValue(key: String): Boolean {

            if (!valueCache.containsKey(key)) {
                val code = ScanHelper.codeC
                throw Exception(
                    ScanHelper.xorWithKey(if ((code * 2) % code == 0) "" else c1.v(107, 75, ""), 102, 4)
                )
            }

            val value = (valueCache.get(key) as String).lowercase(Locale.ENGLISH)

            val code1 = ScanHelper.codeC
            if (value != ScanHelper.xorWithKey(if ((code1 * 4) % code1 != 0) ActionsAppUtils.xorStringShifted(12, 3, "") else "", 27, 5) && value != "") {
                val code2 = ScanHelper.codeC
                if (value != ScanHelper.xorWithKey(if ((code2 * 4) % code2 == 0) "" else ScanHelper.xorTransform(90, ""), 45, 2)) {
                    val code3 = ScanHelper.codeC
                    if (value != ScanHelper.xorWithKey(if ((code3 * 4) % code3 == 0) "" else ResourceUtils.decode(115, ""), 105, 3) && value != "") {
                        val code4 = ScanHelper.codeC
                        if (value != ScanHelper.xorWithKey(if ((code4 * 3) % code4 == 0) "" else app.analytics3.AppUtils.decryptStringC(106, 32, ""), 43, 5)) {
                            val code5 = ScanHelper.codeC
                            throw Exception(
                                ScanHelper.xorWithKey(if ((code5 * 3) % code5 == 0) "" else ActionsAppUtils.xorStringShifted(29, 38, ""), 115, 2)
                            )
                        }
                    }
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun getConfig(key: String): String {
            return valueCache.getValue(key)
        }

        @JvmStatic
        fun getConfigOrDefault(key: String, defaultValue: String): String {
            try {
                return getConfig(key)
            } catch (e: Exception) {
                CrashReporter.instance.reportError(e, LogLevel2.ERROR)
                return defaultValue
            }
        }

        // Maps a key alias to the config key it stands for; some aliases resolve to an empty string
        @JvmStatic
        fun resolveKey(id: String): String? {
            val code1 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(2, 43, if ((code1 * 2) % code1 == 0) "" else StringsHelper.decodeString(22, 86, ""))) {
                return ""
            }
            val code2 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(2, 27, if ((code2 * 3) % code2 == 0) "" else app.model3.TextHelper.decodeSegment(20, 101, ""))) {
                return ""
            }
            val code3 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(3, 35, if ((code3 * 5) % code3 == 0) "" else c1.v(10, 104, ""))) {
                return ""
            }
            val code4 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(4, 104, if ((code4 * 3) % code4 == 0) "" else app.analytics3.AppUtils.decryptStringD(1, ""))) {
                return ""
            }
            val code5 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(6, 10, if ((code5 * 4) % code5 == 0) "" else app.analytics3.AppUtils.decryptStringC(41, 60, ""))) {
                return ""
            }
            val code6 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(3, 23, if ((code6 * 4) % code6 != 0) c1.v(84, 101, "") else "")) {
                return ""
            }
            val resolved: String
            val code7 = StringsHelper.nextCode
            if (id == StringsHelper.decodeString(6, 61, if ((code7 * 5) % code7 == 0) "" else StringsHelper.decodeString(117, 4, ""))) {
                val code8 = StringsHelper.nextCode
                resolved = StringsHelper.decodeString(4, 30, if ((code8 * 3) % code8 == 0) "" else ActionsAppUtils.xorStringShifted(99, 3, ""))
            } else {
                val code8 = StringsHelper.nextCode
                if (id == StringsHelper.decodeString(2, 85, if ((code8 * 4) % code8 != 0) TextTextHelper.decodeText(100, "") else "")) {
                    val code9 = StringsHelper.nextCode
                    resolved = StringsHelper.decodeString(4, 4, if ((code9 * 5) % code9 != 0) ScanHelper.xorWithKey("", 9, 48) else "")
                } else {
                    val code9 = StringsHelper.nextCode
                    if (id == StringsHelper.decodeString(5, 68, if ((code9 * 2) % code9 != 0) app.analytics3.AppUtils.decryptStringD(27, "") else "")) {
                        val code10 = StringsHelper.nextCode
                        resolved = StringsHelper.decodeString(3, 85, if ((code10 * 5) % code10 == 0) "" else app.model3.TextHelper.decodeSegment(113, 19, ""))
                    } else {
                        val code10 = StringsHelper.nextCode
                        if (id == StringsHelper.decodeString(5, 114, if ((code10 * 4) % code10 == 0) "" else ScanHelper.xorTransform(84, ""))) {
                            val code11 = StringsHelper.nextCode
                            resolved = StringsHelper.decodeString(2, 23, if ((code11 * 3) % code11 == 0) "" else c1.v(41, 122, ""))
                        } else {
                            val code11 = StringsHelper.nextCode
                            if (id != StringsHelper.decodeString(2, 1, if ((code11 * 4) % code11 == 0) "" else ResourceUtils.decode(15, ""))) {
                                val code12 = StringsHelper.nextCode
                                throw Exception(StringsHelper.decodeString(3, 87, if ((code12 * 2) % code12 != 0) app.model3.TextHelper.decodeSegment(5, 119, "") else ""))
                            }
                            val code12 = StringsHelper.nextCode
                            resolved = StringsHelper.decodeString(6, 70, if ((code12 * 2) % code12 == 0) "" else ScanHelper.xorWithKey("", 101, 107))
                        }
                    }
                }
            }
            return getConfigOrDefault(resolved, "")
        }

        @JvmStatic
        fun getConfigInt(value: String): Int {

            if (!valueCache.containsKey(value)) {
                val code = ResourceUtils.codeT
                throw Exception(ResourceUtils.decode(6, if ((code * 5) % code != 0) app.analytics3.AppUtils.decryptStringD(36, "") else ""))
            }

            return (valueCache.get(value) as String).lowercase(Locale.getDefault()).toInt()
        }

        @JvmStatic
        fun checkRequestedPermission(permission: String): Boolean {

            try {
                val applicationContext: Context = getInstance().getActivity()!!.applicationContext
                val packageInfo: PackageInfo? = applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, PackageManager.GET_PERMISSIONS)

                if (packageInfo != null) {

                    val requestedPermissions = packageInfo.requestedPermissions

                    for (p in requestedPermissions!!) {

                        if (p.equals(permission, ignoreCase = true)) {

                            val builder = StringBuilder()
                            val prefixCode = c1.u()
                            builder.append(c1.v(8, 4, if ((prefixCode * 3) % prefixCode != 0) ResourceUtils.decode(3, "") else ""))
                                .append(permission)
                            val suffixCode = c1.u()
                            val message = builder.append(c1.v(82, 3, if ((suffixCode * 4) % suffixCode != 0) ScanHelper.xorWithKey("", 72, 25) else ""))
                                .toString()
                            CrashReporter.instance.log(LogLevel.DEBUG, message, null)

                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                CrashReporter.instance.reportError(e, LogLevel2.ERROR)

                val code = c1.u()
                c1.v(19, 2, if ((code * 3) % code != 0) StringsHelper.decodeString(25, 76, "") else "")
                val code1 = c1.u()
                c1.v(92, 5, if ((code1 * 4) % code1 != 0) ScanHelper.xorTransform(61, "") else "")
            }

            return false
        }

        @JvmStatic
        fun checkDefaultFlag(): Boolean {
            val code = ResourceUtils.codeT
            return checkFlag(ResourceUtils.decode(1, if ((code * 5) % code == 0) "" else app.analytics3.AppUtils.decryptStringD(80, "")))
        }

        @JvmStatic
        fun isPermissionGranted(permission: String): Boolean {

            return ContextCompat.checkSelfPermission(getInstance().getActivity()!!.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun configureDialog(builder: AlertDialog.Builder, id: Int) {

            if (id != -1) {

                val positiveListener = DismissClickListener()
                val neutralListener  = ConfirmClickListener()

                val textCode = ScanHelper.codeC
                val htmlTextView = j1_2.z(ScanHelper.xorWithKey(
                    if ((textCode * 3) % textCode != 0) TextTextHelper.decodeText(7, "")
                    else "", 123, 3)
                )

                when (id) {

                    402 -> {
                        val titleCode = ScanHelper.codeC
                        builder.setTitle(ScanHelper.xorWithKey(if ((titleCode * 5) % titleCode == 0) "" else ScanHelper.xorTransform(4, ""), 54, 3))

                        (builder).setMessage(htmlTextView)

                        val buttonCode = ScanHelper.codeC
                        builder.setPositiveButton(ScanHelper.xorWithKey(
                                if ((buttonCode * 4) % buttonCode != 0) TextTextHelper.decodeText(81, "")
                                else "", 38, 5),
                                positiveListener)
                    }

                    101 -> {
                        val titleCode = ScanHelper.codeC
                        builder.setTitle(ScanHelper.xorWithKey(if ((titleCode * 2) % titleCode != 0) StringsHelper.decodeString(17, 7, "") else "", 48, 2))

                        val messageCode = ScanHelper.codeC
                        (builder).setMessage(htmlTextView .plus(
                            ScanHelper.xorWithKey(
                                if ((messageCode * 4) % messageCode != 0) StringsHelper.decodeString(1, 22, "") else "", 61, 2,
                            )
                            )
                            .plus("")
                        )

                        val buttonCode = ScanHelper.codeC
                        builder.setPositiveButton(ScanHelper.xorWithKey(
                                if ((buttonCode * 2) % buttonCode != 0) c1.v(79, 98, "")
                                else "", 74, 3),
                                neutralListener)

                    }

                    else -> return
                }

                builder.setCancelable(false)
            }
        }
    }
}
