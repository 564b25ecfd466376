package app.config2

import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import callbacks.ResultCallback
import checks.CheckUtil
import cipher.CipherDecoder
import codec.CodecDecoder
import com.google.android.gms.internal.measurement.c1
import core.ControllerApi
import core.Options
import core.Registry
import crypt.CryptDecoder
import dispatch.Dispatcher
import encoding.EncodingDecoder
import events.EventListener
import events.PendingTask
import handlers.ActionHandler
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import java.util.regex.Pattern
import logging.Logger
import logtypes.LogType
import logtypes.Severity
import model.Item
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import options.StoredOptions
import permissions.PermissionCompat
import session.SessionManager
import strings.StringDecoder
import sync.DialogLock
import tasks.DelayedTask
import text.TextDecoder
import ui.ProgressView

class AppController private constructor() : ControllerApi {

    var application: Application? = null
    var activityRef: WeakReference<BaseActivity>? = null
    var currentActivity: BaseActivity? = null
    var counter = 0
    var config: Options? = null
    var pendingItems: List<Item>? = null
    var dispatcher: Dispatcher? = null
    var sessionManager: SessionManager? = null

    var loaded = false
    var enabled = false
    var active = false
    var destroyCurrent = false
    var debug = false
    var lastTimestamp = -1L
    var prefix: String? = null
    var dispatch = false
    var progress: ProgressView? = null
    val dialogs = Hashtable<String, ProgressDialog>()

    val dialogLock = DialogLock()

    val keySelection: List<String> = mutableListOf()

    val partialData: List<String> = mutableListOf()
    val lock = Any()
    val metaFlag: HashMap<String, PendingTask> = HashMap()

    val uiHandler = Handler(Looper.getMainLooper())

    val entries = ArrayList<Any?>()
    val listeners = ArrayList<Any?>()
    val callbacks2 = ArrayList<Any?>()
    val buffer = ArrayList<Any?>()

    companion object {
        @JvmField
        val handlerTable: Hashtable<String, ActionHandler> = Hashtable()

        @JvmField
        val sharedKeys: List<String> = ArrayList()

        @JvmField
        val extraKeys: List<String> = ArrayList()
    }

    fun getParameterDigits(): IntArray? {
        val iterator = getConfiguration2().getParameters().iterator()

        var result: IntArray? = null
        var value: String? = null
        while (iterator.hasNext()) {
            val parameter = iterator.next() as ConfigurationParameter
            val name = parameter.getParameter()
            val seed = StringDecoder.seed()
            if (name.equals(StringDecoder.decode(if (seed * 4 % seed != 0) CodecDecoder.decode(106, 93, "") else "", 77, 1), ignoreCase = true)) {
                value = parameter.getValue()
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
                    val seed = StringDecoder.seed()
                    StringDecoder.decode(if (seed * 3 % seed == 0) "" else TextDecoder.decode(9, ""), 54, 4)
                    val seed2 = StringDecoder.seed()
                    StringDecoder.decode(if (seed2 * 3 % seed2 == 0) "" else CipherDecoder.decode(25, 60, ""), 58, 2)
                }
            }
        }
        return result
    }

    fun setOptions(destroyCurrent: Boolean, debug: Boolean, config: StoredOptions?) {
        this.destroyCurrent = destroyCurrent
        this.debug = debug
        this.config = config
    }

    fun getKeyS(): String? {
        val seed = StringDecoder.altSeed()
        StringDecoder.altDecode(2, if (seed * 4 % seed != 0) c1.v(85, 16, "") else "")
        val seed2 = StringDecoder.altSeed()
        StringDecoder.altDecode(3, if (seed2 * 3 % seed2 == 0) "" else EncodingDecoder.decodeWith(116, 34, ""))
        val seed3 = StringDecoder.altSeed()
        return resolveValue2(StringDecoder.altDecode(2, if (seed3 * 5 % seed3 == 0) "" else StringDecoder.decode("", 27, 47)))
    }

    fun getKeyT(): String? {
        val seed = CipherDecoder.seed()
        CipherDecoder.decode(4, 39, if (seed * 3 % seed != 0) TextDecoder.decode(99, "") else "")
        val seed2 = CipherDecoder.seed()
        CipherDecoder.decode(4, 76, if (seed2 * 5 % seed2 != 0) c1.v(95, 73, "") else "")
        val seed3 = CipherDecoder.seed()
        return resolveValue2(CipherDecoder.decode(3, 84, if (seed3 * 5 % seed3 == 0) "" else EncodingDecoder.decode(63, "")))
    }

    fun withPrefix(value: String?, separator: String?): String? {
        return if (TextDecoder.isEmpty(prefix)) value else prefix + separator + value
    }

    fun removePreference() {
        val seed = TextDecoder.seed()
        val editor = application!!.getSharedPreferences(TextDecoder.decode(2, if (seed * 2 % seed != 0) StringDecoder.decode("", 101, 39) else ""), 0).edit()
        val seed2 = TextDecoder.seed()
        editor.remove(TextDecoder.decode(5, if (seed2 * 2 % seed2 == 0) "" else CipherDecoder.decode(120, 123, ""))).commit()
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
        val seed = TextDecoder.seed()
        TextDecoder.decode(5, if (seed * 3 % seed == 0) "" else CodecDecoder.decode(28, 14, ""))
        val seed2 = TextDecoder.seed()
        TextDecoder.decode(5, if (seed2 * 4 % seed2 != 0) EncodingDecoder.decode(2, "") else "")
        val seed3 = TextDecoder.seed()
        removePreferenceKey(TextDecoder.decode(5, if (seed3 * 2 % seed3 == 0) "" else EncodingDecoder.decode(45, "")))
        val seed4 = TextDecoder.seed()
        removePreferenceKey(TextDecoder.decode(2, if (seed4 * 5 % seed4 != 0) StringDecoder.decode("", 55, 90) else ""))
        if (metaFlag.containsKey(key)) {
            uiHandler.postDelayed(DelayedTask(this, key, 4), 500L)
        }
        val dialog: Dialog? = dialogs.get(key)
        if (dialog != null) {
            dialog.dismiss()
            dialogs.remove(key)
        } else {
            val seed5 = TextDecoder.seed()
            TextDecoder.decode(4, if (seed5 * 5 % seed5 != 0) EncodingDecoder.decode(27, "") else "")
            val seed6 = TextDecoder.seed()
            TextDecoder.decode(2, if (seed6 * 4 % seed6 == 0) "" else CheckUtil.decode(93, 55, ""))
            val seed7 = TextDecoder.seed()
            TextDecoder.decode(3, if (seed7 * 4 % seed7 == 0) "" else CodecDecoder.decode(97, 101, ""))
        }
    }

    fun dispatchCallback(action: String?, callback: ResultCallback?) {
        val code = dispatcher
        if (code == null) {
            val seed = CryptDecoder.seed()
            throw RuntimeException(CryptDecoder.decode(2, if (seed * 5 % seed != 0) EncodingDecoder.decodeWith(110, 103, "") else ""))
        }
        code.send(action, callback)
    }

    fun notifyCallbacks(): Boolean {
        val seed = CipherDecoder.seed()
        val message = CipherDecoder.decode(3, 110, if (seed * 3 % seed == 0) "" else StringDecoder.decode("", 91, 102))
        Logger.INSTANCE.log(LogType.INFO, message, null)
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

        val current = dispatcher
        val seed = CipherDecoder.seed()
        current!!.send(CipherDecoder.decode(2, 24, if (seed * 4 % seed == 0) "" else CodecDecoder.decode(72, 46, "")), null)
    }

    fun removePreferenceKey(arg: String?) {
        val seed = CryptDecoder.seed()
        val prefs: SharedPreferences.Editor = application!!.getSharedPreferences(CryptDecoder.decode(2, if (seed * 3 % seed != 0) StringDecoder.altDecode(90, "") else ""), 0).edit()
        prefs.remove(arg).commit()
    }

    fun runOnMainThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    fun loadConfig(): StoredOptions {
        val seed = CheckUtil.seed()
        val prefs: SharedPreferences = application!!.getSharedPreferences(CheckUtil.decode(4, 68, if (seed * 4 % seed != 0) EncodingDecoder.decodeWith(88, 11, "") else ""), 0)
        val seed2 = CheckUtil.seed()
        val stored = prefs.getString(CheckUtil.decode(5, 79, if (seed2 * 2 % seed2 != 0) CheckUtil.decode(46, 41, "") else ""), "")
        return StoredOptions(stored)
    }

    fun applyStatus(arg: Int) {
        val seed = TextDecoder.seed()
        TextDecoder.decode(4, if (seed * 4 % seed != 0) CryptDecoder.decode(72, "") else "")
        val seed2 = TextDecoder.seed()
        TextDecoder.decode(6, if (seed2 * 4 % seed2 == 0) "" else c1.v(126, 94, ""))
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
                if (PermissionCompat.check(baseLoader, CheckUtil.decode(2, 107, if (seed * 2 % seed != 0) CheckUtil.decode(52, 28, "") else "")) == 0) {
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

    fun initialize(arg: BaseActivity?) {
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
            Logger.INSTANCE.error(e, Severity.ERROR)
        }
        val seed = CodecDecoder.seed()
        CodecDecoder.decode(53, 4, if (seed * 4 % seed != 0) StringDecoder.decode("", 98, 67) else "")
        if (!debughere) {
            val seed2 = CodecDecoder.seed()
            CodecDecoder.decode(39, 5, if (seed2 * 3 % seed2 == 0) "" else CryptDecoder.decode(101, ""))
            val seed3 = CodecDecoder.seed()
            CodecDecoder.decode(34, 5, if (seed3 * 4 % seed3 == 0) "" else EncodingDecoder.decode(3, ""))
        }

        activityRef = WeakReference<BaseActivity>(arg)
        currentActivity = arg

        val seed4 = CodecDecoder.seed()
        CodecDecoder.decode(31, 5, if (seed4 * 5 % seed4 != 0) StringDecoder.decode("", 14, 26) else "")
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
        val seed = StringDecoder.seed()
        val prefixedName = builder.append(StringDecoder.decode(if (seed * 4 % seed != 0) CryptDecoder.decode(74, "") else "", 52, 5))
            .append(name).toString()
        val seed2 = StringDecoder.seed()
        var resourceId = getResourceId(prefixedName, StringDecoder.decode(if (seed2 * 4 % seed2 != 0) StringDecoder.altDecode(118, "") else "", 42, 4))!!
        if (resourceId == 0) {
            val seed3 = StringDecoder.seed()
            resourceId = getResourceId(name, StringDecoder.decode(if (seed3 * 2 % seed3 != 0) StringDecoder.altDecode(94, "") else "", 121, 3))!!
        }

        return application!!.getString(resourceId)
    }

    fun getAppContext(): Context {
        return application!!.getApplicationContext()
    }

    fun showMessage(msg: String?) {
        val seed = TextDecoder.seed()
        TextDecoder.decode(2, if (seed * 5 % seed != 0) CryptDecoder.decode(8, "") else "")
        val seed2 = TextDecoder.seed()
        TextDecoder.decode(6, if (seed2 * 4 % seed2 != 0) TextDecoder.decode(94, "") else "")
        val seed3 = TextDecoder.seed()
        TextDecoder.decode(4, if (seed3 * 4 % seed3 == 0) "" else CodecDecoder.decode(29, 42, ""))
        val seed4 = TextDecoder.seed()
        TextDecoder.decode(4, if (seed4 * 2 % seed4 == 0) "" else CheckUtil.decode(81, 120, ""))
        val seed5 = TextDecoder.seed()
        storeString(TextDecoder.decode(3, if (seed5 * 2 % seed5 != 0) StringDecoder.altDecode(9, "") else ""), msg)
    }

    fun resolveValue2(key: String?): String? {
        var value: String? = null
        try {
            value = getPreference(key, null)
        } catch (e: Exception) {
            Logger.INSTANCE.error(e, Severity.ERROR)
        }
        if (value != null) {
            return value
        }
        try {
            Registry.getInstance().ensureLoaded()
            value = resolveKey(key)
        } catch (e: Exception) {
            Logger.INSTANCE.error(e, Severity.ERROR)
        }
        if (value != null) {
            return value
        }
        try {
            value = getConfig(key)
        } catch (e: Exception) {
            Logger.INSTANCE.error(e, Severity.ERROR)
        }
        return value
    }

    inner class ActivityFinisher : Runnable {
        override fun run() {
            val context = getActivity() as VTCommonActivity
            context.E()
        }
    }

    interface Callback
}
