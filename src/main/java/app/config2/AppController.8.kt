package app.config2

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler

import androidx.datastore.preferences.protobuf.j1_2
import com.google.android.gms.internal.measurement.c1
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import diagnostics.LogLevel
import diagnostics.LogLevel2
import app.config.ConfigSource
import app.config.Navigator
import app.config.ServiceRegistry
import app.cache2.HandlerManager
import app.util.ScanHelper
import app.util2.BitmapSizes
import app.format.ResourceUtils
import app.dialog.DismissClickListener
import app.dialog.ConfirmClickListener
import app.bridge4.SessionFacade
import logging2.CrashReporter
import permissions.PermissionHelper
import strings.StringHelper
import text.TextHelper
import utils.AppUtils

import net.dorlevan.VTCommonActivity
import net.dorlevan.android.implementation.push.PushUpdateBadgeService
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter

class AppController : Navigator {

    companion object {

        @JvmField
        var instance: AppController? = null

        @JvmField
        val dataStore = j1_2()

        @JvmField
        val excludedKeys: List<String> = ArrayList()

        @JvmField
        val valueCache = HashMap<String, String>()

        /**
         * Retrieves a singleton instance of the AppController class.
         *
         * @return An instance of the AppController class. If the instance is
         *         null, a new instance is created and returned.
         */
        @JvmStatic
        val instanceValue: AppController?
            get() {

                if (instance == null) {
                    instance = AppController()
                }

                return instance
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
            if (value != ScanHelper.xorWithKey(if ((code1 * 4) % code1 != 0) AppUtils.xorStringShifted(12, 3, "") else "", 27, 5) && value != "") {
                val code2 = ScanHelper.codeC
                if (value != ScanHelper.xorWithKey(if ((code2 * 4) % code2 == 0) "" else ScanHelper.xorTransform(90, ""), 45, 2)) {
                    val code3 = ScanHelper.codeC
                    if (value != ScanHelper.xorWithKey(if ((code3 * 4) % code3 == 0) "" else ResourceUtils.decode(115, ""), 105, 3) && value != "") {
                        val code4 = ScanHelper.codeC
                        if (value != ScanHelper.xorWithKey(if ((code4 * 3) % code4 == 0) "" else app.analytics3.AppUtils.decryptStringC(106, 32, ""), 43, 5)) {
                            val code5 = ScanHelper.codeC
                            throw Exception(
                                ScanHelper.xorWithKey(if ((code5 * 3) % code5 == 0) "" else AppUtils.xorStringShifted(29, 38, ""), 115, 2)
                            )
                        }
                    }
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun getConfig(key: String): String? {
            return valueCache.get(key)
        }

        @JvmStatic
        fun getConfigOrDefault(key: String, defaultValue: String): String? {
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
            val code1 = StringHelper.nextCode
            if (id == StringHelper.decodeString(2, 43, if ((code1 * 2) % code1 == 0) "" else StringHelper.decodeString(22, 86, ""))) {
                return ""
            }
            val code2 = StringHelper.nextCode
            if (id == StringHelper.decodeString(2, 27, if ((code2 * 3) % code2 == 0) "" else app.model3.TextHelper.decodeSegment(20, 101, ""))) {
                return ""
            }
            val code3 = StringHelper.nextCode
            if (id == StringHelper.decodeString(3, 35, if ((code3 * 5) % code3 == 0) "" else c1.v(10, 104, ""))) {
                return ""
            }
            val code4 = StringHelper.nextCode
            if (id == StringHelper.decodeString(4, 104, if ((code4 * 3) % code4 == 0) "" else app.analytics3.AppUtils.decryptStringD(1, ""))) {
                return ""
            }
            val code5 = StringHelper.nextCode
            if (id == StringHelper.decodeString(6, 10, if ((code5 * 4) % code5 == 0) "" else app.analytics3.AppUtils.decryptStringC(41, 60, ""))) {
                return ""
            }
            val code6 = StringHelper.nextCode
            if (id == StringHelper.decodeString(3, 23, if ((code6 * 4) % code6 != 0) c1.v(84, 101, "") else "")) {
                return ""
            }
            val resolved: String
            val code7 = StringHelper.nextCode
            if (id == StringHelper.decodeString(6, 61, if ((code7 * 5) % code7 == 0) "" else StringHelper.decodeString(117, 4, ""))) {
                val code8 = StringHelper.nextCode
                resolved = StringHelper.decodeString(4, 30, if ((code8 * 3) % code8 == 0) "" else AppUtils.xorStringShifted(99, 3, ""))
            } else {
                val code8 = StringHelper.nextCode
                if (id == StringHelper.decodeString(2, 85, if ((code8 * 4) % code8 != 0) TextHelper.decodeText(100, "") else "")) {
                    val code9 = StringHelper.nextCode
                    resolved = StringHelper.decodeString(4, 4, if ((code9 * 5) % code9 != 0) ScanHelper.xorWithKey("", 9, 48) else "")
                } else {
                    val code9 = StringHelper.nextCode
                    if (id == StringHelper.decodeString(5, 68, if ((code9 * 2) % code9 != 0) app.analytics3.AppUtils.decryptStringD(27, "") else "")) {
                        val code10 = StringHelper.nextCode
                        resolved = StringHelper.decodeString(3, 85, if ((code10 * 5) % code10 == 0) "" else app.model3.TextHelper.decodeSegment(113, 19, ""))
                    } else {
                        val code10 = StringHelper.nextCode
                        if (id == StringHelper.decodeString(5, 114, if ((code10 * 4) % code10 == 0) "" else ScanHelper.xorTransform(84, ""))) {
                            val code11 = StringHelper.nextCode
                            resolved = StringHelper.decodeString(2, 23, if ((code11 * 3) % code11 == 0) "" else c1.v(41, 122, ""))
                        } else {
                            val code11 = StringHelper.nextCode
                            if (id != StringHelper.decodeString(2, 1, if ((code11 * 4) % code11 == 0) "" else ResourceUtils.decode(15, ""))) {
                                val code12 = StringHelper.nextCode
                                throw Exception(StringHelper.decodeString(3, 87, if ((code12 * 2) % code12 != 0) app.model3.TextHelper.decodeSegment(5, 119, "") else ""))
                            }
                            val code12 = StringHelper.nextCode
                            resolved = StringHelper.decodeString(6, 70, if ((code12 * 2) % code12 == 0) "" else ScanHelper.xorWithKey("", 101, 107))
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
                val applicationContext: Context = instanceValue!!.getActivity()!!.applicationContext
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
                c1.v(19, 2, if ((code * 3) % code != 0) StringHelper.decodeString(25, 76, "") else "")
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

            return PermissionHelper.checkPermission(instanceValue!!.getActivity()!!.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun configureDialog(builder: AlertDialog.Builder, id: Int) {

            if (id != -1) {

                val positiveListener = DismissClickListener()
                val neutralListener  = ConfirmClickListener()

                val textCode = ScanHelper.codeC
                val htmlTextView = j1_2.z(ScanHelper.xorWithKey(
                    if ((textCode * 3) % textCode != 0) TextHelper.decodeText(7, "")
                    else "", 123, 3)
                )

                when (id) {

                    402 -> {
                        val titleCode = ScanHelper.codeC
                        builder.setTitle(ScanHelper.xorWithKey(if ((titleCode * 5) % titleCode == 0) "" else ScanHelper.xorTransform(4, ""), 54, 3))

                        (builder).setMessage(htmlTextView)

                        val buttonCode = ScanHelper.codeC
                        builder.setPositiveButton(ScanHelper.xorWithKey(
                                if ((buttonCode * 4) % buttonCode != 0) TextHelper.decodeText(81, "")
                                else "", 38, 5),
                                positiveListener)
                    }

                    101 -> {
                        val titleCode = ScanHelper.codeC
                        builder.setTitle(ScanHelper.xorWithKey(if ((titleCode * 2) % titleCode != 0) StringHelper.decodeString(17, 7, "") else "", 48, 2))

                        val messageCode = ScanHelper.codeC
                        (builder).setMessage(htmlTextView .plus(
                            ScanHelper.xorWithKey(
                                if ((messageCode * 4) % messageCode != 0) StringHelper.decodeString(1, 22, "") else "", 61, 2,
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

    @JvmField
    var application: Application? = null

    @JvmField
    var listener: Callback? = null

    @JvmField
    var activityContextRef: WeakReference<ActivityProvider>? = null

    @JvmField
    var activity: ActivityProvider? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var appConfig: ConfigSource? = null

    @JvmField
    var appData: HandlerManager? = null

    @JvmField
    var dataFetcher: BitmapSizes? = null

    lateinit var hiddenContact: Any

    lateinit var backgroundThreadHandler: Handler

    @JvmField
    val phoneInfoUtil1 = ArrayList<Any>()

    @JvmField
    val bannerSettings = ArrayList<Any>()

    @JvmField
    val userPermissions = ArrayList<Any>()

    @JvmField
    val locationData = ArrayList<Any>()

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (getActivity() as VTCommonActivity).finishActivity()
        }
    }

    fun startBadgeService(session: SessionFacade) {

        ServiceRegistry.localeProvider = session

        val intent = Intent(application, PushUpdateBadgeService::class.java)

        try {
            application!!.startService(intent)
        } catch (e : IllegalStateException) {
            CrashReporter.instance.reportError(e, LogLevel2.ERROR)
            val code = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(2, 82, if ((code * 2) % code != 0) TextHelper.decodeText(78, "") else "")
            val code1 = AppUtils.fallbackValue()
            AppUtils.xorStringShifted(5, 13, if ((code1 * 3) % code1 != 0) c1.v(98, 66, "") else "")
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
        val ref = activityContextRef ?: return null
        return ref.get()
    }

    val parameterDigits: IntArray?
        get() {
            var value: String? = null
            for (parameter: ConfigurationParameter in getConfiguration2().parameters) {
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
                        c1.v(106, 3, if ((code * 4) % code == 0) "" else StringHelper.decodeString(76, 105, ""))
                        val code1 = c1.u()
                        c1.v(4, 4, if ((code1 * 4) % code1 == 0) "" else ResourceUtils.decode(20, ""))
                        val invalidPart = nodeIds[i]
                    }

                    i++
                }
            }

            return nodeIdsInt
        }

    val isConfigMissing: Boolean
        get() = getResourceText() == null || getKeyText() == null || getResourceText()!!.isEmpty() || getKeyText()!!.isEmpty()

    fun getConfigValue(): String? {
        val code = ScanHelper.codeC
        return getConfigOrDefault(ScanHelper.xorWithKey(if ((code * 2) % code != 0) c1.v(79, 119, "") else "", 57, 5), "")
    }
}
