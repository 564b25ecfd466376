package app.config2

import android.app.Application
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.datastore.preferences.protobuf.j1_2
import com.google.android.gms.internal.measurement.c1
import java.util.AbstractList
import java.util.Hashtable
import java.util.Locale

import app.cipher.StringCipher
import app.config.EnginesCache
import app.config.Navigator
import app.diagnostics.LogLevel
import app.encoding.EncodedStrings
import app.cache2.ResourceProvider
import app.keys.KeyDecoder
import app.letters.LetterDecoder
import logging2.CrashReporter
import app.strings.TextDecoder
import app.support.SupportTools
import app.text.TextCodec
import app.textutil.CharShifter

import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter

class AppController private constructor() : Navigator {
    companion object {
        @JvmField
        var instance: AppController? = null

        @JvmField
        val debugMode: Boolean

        @JvmField
        val featureEnabled: Boolean

        @JvmField
        val protoHelper: j1_2
    }

    var application: Application? = null
    var listener: Listener? = null
    var supportTools: SupportTools? = null
    val progressDialogs: Hashtable<String, ProgressDialog> = Hashtable()
    val names: List<String>
    val lock: Any
    val callbacks: ArrayList<Any>
    val pendingItems: ArrayList<Any>
    val registeredItems: ArrayList<Any>

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (getActivity() as VTCommonActivity).finishScreen()
        }
    }

    override fun reportError(level: Int, message: String) {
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

    override val allEvents: String
        get() {
            val k1 = KeyDecoder.key()
            KeyDecoder.decode(117, 5, if (k1 * 4 % k1 == 0) "" else TextCodec.decode(97, ""))
            val k2 = KeyDecoder.key()
            KeyDecoder.decode(41, 5, if (k2 * 3 % k2 == 0) "" else c1.v(122, 28, ""))
            val k3 = KeyDecoder.key()
            return resolveValue2(
                KeyDecoder.decode(89, 1, if (k3 * 2 % k3 == 0) "" else CharShifter.decode(69, 110, ""))
            )
        }

    fun reportErrorDetail(level: Int, message: String, str2: String?) {
        if (getActivity() == null) {
            throw ContractException(level, message)
        }
        runOnMainThread(ErrorDialog(level, message, str2, getActivity()!!))
    }

    // Created on first use
    fun getSupportTools(): SupportTools {
        if (supportTools == null) {
            supportTools = SupportTools()
        }
        return supportTools!!
    }

    override fun closeActivity() {
        try {
            (getActivity() as VTCommonActivity).finishScreen()
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel.levelD)
            val k1 = StringCipher.key()
            StringCipher.decode(if (k1 * 3 % k1 != 0) StringCipher.decode("", 93, 117) else "", 30, 4)
            val k2 = StringCipher.key()
            StringCipher.decode(if (k2 * 5 % k2 != 0) TextCodec.decode(111, "") else "", 56, 3)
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

    fun finishActivity() {
        try {
            (getActivity() as VTCommonActivity).finishScreen()
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel.levelD)
            val k1 = StringCipher.key()
            StringCipher.decode(if (k1 * 5 % k1 != 0) StringCipher.decode("", 34, 120) else "", 11, 5)
            val k2 = StringCipher.key()
            StringCipher.decode(if (k2 * 2 % k2 == 0) "" else EncodedStrings.decodeAlt(44, ""), 62, 2)
        }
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

    fun exitActivity() {
        try {
            (getActivity() as VTCommonActivity).finishScreen()
        } catch (e: Exception) {
            CrashReporter.reportError(e, LogLevel.levelD)
            val k1 = EncodedStrings.altKey()
            EncodedStrings.decodeAlt(5, if (k1 * 2 % k1 == 0) "" else StringCipher.decode("", 13, 97))
            val k2 = EncodedStrings.altKey()
            EncodedStrings.decodeAlt(3, if (k2 * 3 % k2 != 0) EncodedStrings.decode(88, 49, "") else "")
        }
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
            val builder = StringBuilder().append(getPackageName2())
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
                getPackageName2()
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
                        getPackageName2()
                    )
                    val k5 = TextDecoder.key()
                    val classKey = TextDecoder.decode(3, if (k5 * 2 % k5 == 0) "" else c1.v(38, 56, ""))
                    val builder = StringBuilder().append(getPackageName2())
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
                getPackageName2()
            )
            val k6 = TextDecoder.key()
            val classKey = TextDecoder.decode(3, if (k6 * 5 % k6 != 0) c1.v(16, 83, "") else "")
            val builder = StringBuilder().append(getPackageName2())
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
            CrashReporter.reportError(e, LogLevel.levelD)
            try {
                val k2 = TextDecoder.key()
                defineIntent.data = Uri.parse(
                    fillPlaceholders(TextDecoder.decode(2, if (k2 * 3 % k2 != 0) TextDecoder.decode(100, "") else ""))
                )
                getActivity()!!.startActivity(defineIntent)
            } catch (e2: ActivityNotFoundException) {
                CrashReporter.reportError(e2, LogLevel.levelD)
                val storedName = (EnginesCache.current() as ResourceProvider).storedString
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
                    CrashReporter.reportError(ex, LogLevel.levelB)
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
}
