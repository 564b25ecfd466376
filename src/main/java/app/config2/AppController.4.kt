package app.config2

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.protobuf.j1_2
import androidx.fragment.app.f_2
import app.badge.SizeChangedListener
import app.bootstrap.ApplicationHolder
import app.bridge4.DeepLinkRouter
import app.cache2.CardRenderer
import app.cache2.HandlerManager
import app.cache2.RequestFactory
import app.cache2.ResourceProvider
import app.cache2.StatsSink
import app.cipher.TextShifter
import app.config.ConfigContext
import app.config.ConfigLoader
import app.config.ConfigManager
import app.config.ConfigSource
import app.config.Navigator
import app.config.ServiceRegistry
import app.crypto.Cipher2
import app.encoding.KeyDecoder
import app.format.ResourceUtils
import app.json.JsonUtils
import app.lifecycle.ActivityLifecycleListener
import app.listeners.StateListener
import app.location.LocationFinder
import app.logging.LogLevel
import app.logging.LogLevel2
import app.measurement.TrackingSetup
import app.messages.FormatMessages
import app.model3.TextHelper
import app.welvavik.NullSessionHandler
import app.serialization.JsonBuilder
import app.storage.ConfigStore
import app.strings.StringScrambler
import app.task.TaskScheduler
import app.text.StringCodec
import app.tracking.ActivityTracker
import app.util.Notifier
import app.util.TextCodec
import app.util2.BitmapSizes
import app.util2.ObjectStringifier
import app.widgets.Widget
import com.google.android.gms.internal.measurement.c1
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import logging2.CrashReporter
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
import noop.NullCallbacks

class AppController : Navigator {
	interface Callback
	
	companion object {
		var sharedInstance: AppController? = null
		var debug: Boolean = false
		lateinit var dataStore: j1_2
		lateinit var registry: HashMap<Any, Any>
	}
	
	var activityRef: WeakReference<ActivityProvider>? = null
	lateinit  var application: Application
	var provider: ActivityProvider? = null
	var count: Int = 0
	var initialized = false
	var started = false
	var active: Boolean = false
	lateinit  var config: ConfigSource
	lateinit  var configStore: ConfigStore
	var bridge: DeepLinkRouter? = null
	var settings = null as HandlerManager?
	var listener = null as Callback?
	lateinit  var lock : Any
	var paused = false
	var ready: Boolean = false
	var instance: Boolean = false
	var isReady: Boolean = false
	var timestamp: Long = -1L
	var label: String? = null
	var message: String? = null
	var handler = null as Handler?
	var activityObj: Activity? = null
	lateinit  var pendingItems: List<ActivityLifecycleListener>
	var progress: BitmapSizes? = null
	var forced = false
	val progressDialogs = Hashtable<String, ProgressDialog>()
	val sizeListener: SizeChangedListener = SizeChangedListener()
	var blocked = false
	var loaded = false
	var loader: ConfigLoader = ConfigLoader()
	lateinit var widgets: HashMap<String, Widget>
	lateinit var listeners: Vector<StateListener>
	
	
	inner class ActivityFinisher : Runnable {
		
		public override fun run() {
			(getActivity() as VTCommonActivity).closeScreen()
		}
	}
	
	
	fun initialize(activity: Activity?) {
		val startCheck = TextHelper.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, TextHelper.decode(21, 6, if (startCheck * 3 % startCheck == 0) "" else TextCodec.decodeShifted(108, "")), null)
		activityObj = activity
		val activityCheck = StringCodec.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, StringCodec.decode(2, 96, if (activityCheck * 5 % activityCheck != 0) TextHelper.decode(98, 73, "") else ""), null)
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
					val notMigrated = appPref.getString(StringCodec.decode(5, 17, if (markerCheck * 3 % markerCheck != 0) TextCodec.decodeMixed("", 109, 40) else ""), null) == null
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
						val flagKey = StringCodec.decode(3, 73, if (flagKeyCheck * 5 % flagKeyCheck != 0) KeyDecoder.decode(19, 87, "") else "")
						val flagValueCheck = StringCodec.checkValue()
						editAppPref.putString(flagKey, StringCodec.decode(3, 39, if (flagValueCheck * 2 % flagValueCheck != 0) StringCodec.decode(101, 109, "") else ""))
						editAppPref.apply()
					}
				}
			} catch (e: Exception) {
				CrashReporter.instance.reportError(e, LogLevel2.DEFAULT)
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
		if (JsonUtils.instance == null) {
			JsonUtils.instance = JsonUtils()
		}
		ServiceRegistry.uiController = JsonUtils.instance
		ServiceRegistry.preferenceStore = dataStore
		ServiceRegistry.engine = ResourceProvider(application.applicationContext)
		ServiceRegistry.imageLoader = RequestFactory(application.applicationContext)
		ServiceRegistry.fragmentFactory = f_2(4)
		ServiceRegistry.settingsStore = j1_2()
		ServiceRegistry.authenticator = NullSessionHandler()
		ServiceRegistry.sessionManager = Notifier()
		ServiceRegistry.dialogQueue = c1()
		ServiceRegistry.dialogHost = Cipher2()
		ServiceRegistry.themeManager = TextHelper()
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
		ServiceRegistry.taskScheduler = NullCallbacks.instance
		
		if (ActivityTracker.instance == null) {
			ActivityTracker.instance = ActivityTracker()
			ConfigContext.changes.addObserver(ActivityTracker.instance)
		}
		
		ServiceRegistry.analyticsTracker = ActivityTracker.instance
		ServiceRegistry.timeSource = TrackingSetup()
		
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
		
		if (ObjectStringifier.instance == null) {
			ObjectStringifier.serializer = JsonBuilder().build()
			ObjectStringifier.instance = ObjectStringifier()
		}
		ServiceRegistry.storageAdapter = ObjectStringifier.instance
		
		try {
			getInstance()
			val flagCheck = KeyDecoder.checkValue()
			if (checkFlag(KeyDecoder.decode(4, 24, if (flagCheck * 3 % flagCheck != 0) TextCodec.decodeShifted(109, "") else ""))) {
				ServiceRegistry.networkClient = StatsSink()
			}
		} catch (e: Exception) {
			CrashReporter.instance.reportError(e, LogLevel2.DEFAULT)
			val firstCheck = KeyDecoder.checkValue()
			KeyDecoder.decode(5, 67, if (firstCheck * 4 % firstCheck == 0) "" else KeyDecoder.decode(83, 33, ""))
			val secondCheck = KeyDecoder.checkValue()
			KeyDecoder.decode(6, 84, if (secondCheck * 4 % secondCheck != 0) StringCodec.decode(55, 58, "") else "")
		}
		
		j1_2().n()
		listener as ApplicationHolder
		
		val handler: Handler = Handler(Looper.getMainLooper())
		for (listener in getInstance().pendingItems) {
			handler.post(ListenerTask(activity, listener))
		}
		
		storeSession()
		
		ConfigManager.getInstance().run()
		
		val configCheck = TextHelper.checkValue()
		CrashReporter.instance.log(LogLevel.DEFAULT, TextHelper.decode(91, 3, if (configCheck * 2 % configCheck != 0) StringScrambler.decode(7, 48, "") else ""), null)
		if (isConfigMissing() || ConfigManager.getInstance().getEntryValueOrEmpty(200.toString()).length <= 0) {
			blocked = true
		} else {
			val firstCheck = TextHelper.checkValue()
			TextHelper.decode(8, 4, if (firstCheck * 2 % firstCheck != 0) StringCodec.decode(109, 82, "") else "")
			val secondCheck = TextHelper.checkValue()
			TextHelper.decode(26, 4, if (secondCheck * 4 % secondCheck != 0) StringScrambler.decode(74, 87, "") else "")
			val formatCheck = TextHelper.checkValue()
			val errorMessage = String.format(TextHelper.decode(86, 1, if (formatCheck * 3 % formatCheck != 0) TextShifter.decode(124, "") else ""),
					ConfigManager.getInstance().getEntryValueOrEmpty(201.toString()),
					ConfigManager.getInstance().getEntryValueOrEmpty(200.toString()),
					ConfigManager.getInstance().getEntryValueOrEmpty(202.toString()))
			val errorCode = try {
				Integer.parseInt(ConfigManager.getInstance().getEntryValueOrEmpty(200.toString()))
			} catch (e: NumberFormatException) {
				CrashReporter.instance.reportError(e, LogLevel2.DEFAULT)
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
		val r = ConfigManager.getInstance().reader
		if (r != null) {
			val res: ConfigurationResource? = r.getResource(rid)
			if (res != null) {
				val digest = res.hash
				if (isEmptyHash(digest)) {
					return resolveHashedPath(rid)
				}
				val firstCheck = ResourceUtils.checkValue()
				if (!res.format.equals(ResourceUtils.decodeArg(5, if (firstCheck * 4 % firstCheck != 0) TextCodec.decodeShifted(113, "") else ""))) {
					val secondCheck = ResourceUtils.checkValue()
					if (!res.format.equals(ResourceUtils.decodeArg(4, if (secondCheck * 5 % secondCheck != 0) KeyDecoder.decode(75, 101, "") else ""))) {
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
		val r = ConfigManager.getInstance().reader
		if (r != null) {
			val digest = r.getResource(rid).hash
			if (!isEmptyHash(digest)) {
				return getNamedDir(null).absolutePath + "" + digest
			}
		}
		return null
	}
	
	
}
