package app.config2

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.AsyncTask
import android.preference.PreferenceManager

import com.google.android.gms.internal.clearcut.i3_2
import com.google.android.gms.internal.measurement.c1

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter

import app.actions.AppUtils
import app.analytics3.AppUtils as AnalyticsAppUtils
import app.bridge4.ActiveScreenRegistry
import app.bridge4.CacheBridge2
import app.bridge4.ComponentHolder
import app.bridge4.Defaults
import app.bridge4.EmptyHandler
import app.bridge4.EventLogger
import app.cache2.ResourceProvider
import app.cache3.TrackingManager
import app.config.ConfigRunner
import app.config.Navigator
import app.config.ServiceRegistry
import app.configuration.ConfigurationLoader
import app.context.AppContext
import app.crypto2.Cipher2
import app.crypto5.CryptoEngine
import app.format.AttributeResolver
import app.format.ResourceUtils
import app.io.StreamReader
import app.lifecycle4.BaseScanActivity
import app.log.LogLevel
import app.log.LogLevel2
import app.model8.TextHelper
import app.reporting.ValueLoader
import app.strings.StringHelper
import app.text.StringSource
import app.util.ScanHelper
import deeplink.CallbackRegistry
import events2.EventSource
import logging2.CrashReporter
import logging2.KeyedFilter

class AppController : Navigator {
    @JvmField
    var application: Application? = null
    @JvmField
    var listener: Callback? = null
    @JvmField
    var activity2: ActivityProvider? = null
    @JvmField
    var activity: Activity? = null

    /**
     * Runnable that calls E() on the current activity.
     */
    inner class ActivityFinisher : Runnable {
        override fun run() {
            val activity = getActivity() as VTCommonActivity?
            activity!!.E()
        }
    }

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
                if (seed4 * 2 % seed4 != 0) AppUtils.decode(81, 90, "")
                else "")
        val seed5 = ScanHelper.seed()
        ScanHelper.decode(6,
                if (seed5 * 3 % seed5 == 0) ""
                else StringSource.decode(6, 97, ""))
        return storedValue
    }

    companion object {

        /**
         * Passes the log filter from the configuration, if there is one, to the crash reporter.
         *
         * @param configuration the content of the configuration
         */
        @JvmStatic
        fun submitConfiguration(configuration: ConfigurationLoader) {
            val crashReporter = CrashReporter.instance
            val logSeed = AppUtils.seed()
            val message = AppUtils.decode(3, 13,
                    if (logSeed * 4 % logSeed != 0) StringHelper.decode(38, "") else "")
            crashReporter.log(LogLevel.e, message, null)
            val nameSeed = AppUtils.seed()
            val filterParamName = AppUtils.decode(6, 81,
                    if (nameSeed * 2 % nameSeed == 0) ""
                    else TextHelper.decode(90, 70, ""))
            val filterParam: ConfigurationParameter? = configuration.getParameter(filterParamName)

            if (filterParam != null) {
                try {
                    val filter = KeyedFilter(filterParam.value,
                            ValueLoader(StringHelper(), AttributeResolver()))
                    AppContext.instance.crashReporter.setFilter(filter)
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, LogLevel2.d)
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
                    val dataHash = i3_2.b(Cipher2.digest(2, StreamReader.readBytes(dataFile)))
                    val zipHash = i3_2.b(Cipher2.digest(2, StreamReader.readBytes(zipStream)))
                    matches = dataHash == zipChecksum && zipHash == dataChecksum
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, LogLevel2.d)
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
                    CrashReporter.instance.reportError(closeError, LogLevel2.d)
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
                    CrashReporter.instance.reportError(e, LogLevel2.d)
                    val seed1 = StringSource.seed()
                    StringSource.decode(5, 17,
                            if (seed1 * 5 % seed1 == 0) ""
                            else StringSource.decode(74, 16, ""))
                    val seed2 = StringSource.seed()
                    StringSource.decode(5, 116,
                            if (seed2 * 2 % seed2 == 0) "" else AppUtils.decode(57, 18, ""))
                }
                return false
            }

            try {
                dataFile?.close()
            } catch (e: IOException) {
                CrashReporter.instance.reportError(e, LogLevel2.d)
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
            crashReporter.log(LogLevel.d, message, null)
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
            val keyValue = AppController.Companion.getInstance().getKey()
            var resultString = string

            try {
                val seed1 = TextHelper.seed()
                resultString = string.replace(TextHelper.decode(48, 5,
                        if (seed1 * 3 % seed1 == 0) "" else StringSource.decodeText(45, "")), keyValue)
                val seed2 = TextHelper.seed()
                val key2 = TextHelper.decode(70, 3,
                        if (seed2 * 5 % seed2 != 0) StringHelper.decode(13, "")
                        else "")
                val seed3 = TextHelper.seed()
                resultString = resultString
                        .replace(key2, TextHelper.decode(47, 2,
                                if (seed3 * 5 % seed3 != 0) ScanHelper.decode(44, "")
                                else ""))
                val seed4 = TextHelper.seed()
                val key3 = TextHelper.decode(77, 4,
                        if (seed4 * 2 % seed4 != 0) AppUtils.decode(49, 44, "")
                        else "")
                val seed5 = TextHelper.seed()
                resultString = resultString
                        .replace(key3, TextHelper.decode(92, 4,
                                if (seed5 * 4 % seed5 != 0) ScanHelper.decodeText("", 28, 86)
                                else ""))
                val seed6 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(113, 3,
                                if (seed6 * 4 % seed6 != 0) StringHelper.decode(68, "") else ""),
                                (ConfigRunner.getInstance().deviceInfo as ResourceProvider).getLabel())
                val seed7 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(118, 6,
                                if (seed7 * 4 % seed7 != 0) StringHelper.decode(112, "")
                                else ""), ConfigRunner.getInstance().getActiveHost())
                val seed8 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(113, 3,
                                if (seed8 * 3 % seed8 != 0) TextHelper.decode(22, 121, "")
                                else ""), ScanHelper.padZeros(3, ConfigRunner.getInstance().getStoredVersion().toString() + ""))
                val seed9 = TextHelper.seed()
                resultString = resultString
                        .replace(TextHelper.decode(67, 5,
                                if (seed9 * 4 % seed9 == 0) "" else StringHelper.decode(84, "")),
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
                CrashReporter.instance.reportError(e, LogLevel2.d)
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
            context.scanHelper = ScanHelper.nullInstance
            context.cacheBridge = CacheBridge2.instance
            context.emptyHandler = EmptyHandler.instance
            context.eventLogger = EventLogger.instance
            context.trackingManager = TrackingManager.instance
            context.crashReporter = CrashReporter.instance
            context.screenRegistry = ActiveScreenRegistry.instance
            // the value is read but not used
            @Suppress("UNUSED_VARIABLE")
            val defaultValue = Defaults.DEFAULT_VALUE
            context.componentHolder = ComponentHolder.instance
            context.callbackRegistry = CallbackRegistry.instance
            context.eventSource = EventSource.instance
            AppContext.instance = context
        }

    }

}
