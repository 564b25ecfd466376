/*
 * Gathers unrelated helpers behind one class. The companion offers text and number utilities:
 * integer and float parsing with sentinel results, padding, Base64 in both directions and rolling
 * XOR transforms. It also holds Android helpers (connectivity check, main-thread test, lazily
 * built executors, accessibility delegate choice) and a JSON POST of registration data. Instance
 * methods fulfil the implemented interfaces, mostly by delegating: protobuf file-info messages and
 * raw bytes become Credential objects, ints are interpolated and requests are built from maps.
 * Keyed text lives in AppContext.current.store, cast to PreferenceStore, while verifyStorage and
 * saveEncrypted both overwrite slot 1 of the companion's storage, which must be assigned before
 * either runs.
 */
package app

import app.accessibility.CheckableAccessibilityDelegate
import accessibility.CustomAccessibilityDelegate
import accessibility.DefaultAccessibilityDelegate
import accessibility.EmptyAccessibilityDelegate
import accessibility.ScrollAccessibilityDelegate
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import animation.ValueEvaluator
import app.checkbox.CheckboxPreference
import cipher.StringCipher
import codec.CharCodec
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import com.dorlevan.configuration.infrastructure.messaging.proto.FileInfoProto
import component.ComponentHandler
import app.config5.PrimaryStore
import app.convert2.ModelConverter
import core.AppContext
import app.model4.Credential
import decoding.BytesConverter
import errors.IntegrityException
import executor.MainThreadExecutor
import executor.MainThreadExecutorHolder
import executor.TaskExecutor
import fields.TextFieldModel
import app.measurement.AppSettings
import flags.ValueSupplier
import http.JsonConnection
import keycodec.KeyDecoder
import keys.RouteKey
import listeners.ChangeListener
import mapping.ClientFactory
import mapping.LabeledRequest
import mapping.OptionedRequest
import mapping.ResponseFactory
import net.dorlevan.smart.R
import network.NetworkComponent
import network.NetworkException
import network.NetworkResponse
import network.RegistrationData
import numbers.NumberParser
import obfuscation.TextCipher
import org.json.JSONObject
import errors2.Parser
import prefs.ListenerRegistry
import prefs.PreferenceStore
import radio.RadioPreference
import app.routing.Route
import scan.ScanHandler
import scramble.Scrambler
import services.ServiceDependency
import services.ServiceImpl
import app.callback2.SessionComponent
import app.callback2.SessionData
import shift.CharShifter
import store.Tracker
import textcodec.AppUtils
import app.switchui.ToggleSettingsScreen
import app.ui6.ComponentPresenter
import app.ui.settings.ScreenType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.net.URL
import java.util.TreeMap
import java.util.Vector

/**
 * Each interface is satisfied by a small instance method below, so one AppConfig object can be
 * handed to many unrelated callers; the companion's static members need no instance at all.
 */
open class AppConfig : NetworkComponent, ComponentHandler, ValueEvaluator, SessionComponent, ValueSupplier, ClientFactory, ResponseFactory, ScanHandler, Parser, ModelConverter, BytesConverter, Tracker {

    companion object {
        /**
         * Filled lazily by getSharedInstance; it is a different object from helper, registry,
         * converter and instance below.
         */
        @JvmField
        var cachedInstance: AppConfig? = null
        @JvmField
        var alternateInstance: AppConfig? = null
        /**
         * Both verifyStorage and saveEncrypted dereference this with !!, so it must be set first
         * or they throw NullPointerException.
         */
        @JvmField
        var storage: PrimaryStore? = null
        /**
         * Cache for the reflective lookup in applyViewFlags, shared by every AppConfig;
         * viewFlagsFieldResolved records that the lookup was tried, even when it failed.
         */
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFieldResolved: Boolean = false
        @JvmField
        val aspectRatioAttrs = intArrayOf(R.attr.mb_aspectRatio)
        @JvmField
        val emptyAttrs = intArrayOf()
        @JvmField
        val scanDrawableAttrs = intArrayOf(R.attr.mb_backSideInstructionsDrawable, R.attr.mb_backSideSplashDrawable,
                R.attr.mb_exitScanDrawable, R.attr.mb_frontSideInstructionsDrawable, R.attr.mb_frontSideSplashDrawable,
                R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable)
        @JvmField
        val overlayDrawableAttrs = intArrayOf(R.attr.mb_exitScanDrawable, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable)
        @JvmField
        val shapeAttrs = intArrayOf(R.attr.mb_borderColor, R.attr.mb_borderWidth, R.attr.mb_cornerRadius,
                R.attr.mb_innerColor, R.attr.mb_outerColor, R.attr.mb_shapeType)
        @JvmField
        val base64Alphabet = byteArrayOf(65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
                86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
                115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47)
        /**
         * Each of these four fields is its own AppConfig, created when the companion is
         * initialised.
         */
        @JvmField
        val helper = AppConfig()
        @JvmField
        val registry = AppConfig()
        @JvmField
        val converter = AppConfig()
        @JvmField
        val lottieAttrs = intArrayOf(R.attr.lottie_autoPlay, R.attr.lottie_colorFilter,
                R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fileName, R.attr.lottie_imageAssetsFolder,
                R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode,
                R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_scale, R.attr.lottie_speed,
                R.attr.lottie_url)
        @JvmField
        val previewViewAttrs = intArrayOf(R.attr.implementationMode, R.attr.scaleType)
        @JvmField
        val instance = AppConfig()

        @JvmStatic
        fun parseIntSafe(sequence: CharSequence?): Int {
            val invalid = Int.MIN_VALUE
            if (sequence == null) {
                return Int.MIN_VALUE
            }
            val powers = NumberParser.powers
            val length = sequence.length
            if (length != 0) {
                var accumulated = 0
                var ch = sequence[0]
                var index: Int
                val negative: Boolean
                if (ch >= '0' && ch <= '9') {
                    index = 0
                    negative = false
                } else {
                    // A first character that is not a digit is accepted only when it is "-" and at
                    // least one digit follows.
                    negative = ch == '-'
                    if (!negative || 1 == length) {
                        return invalid
                    }
                    ch = sequence[1]
                    if (ch < '0' || ch > '9') {
                        return invalid
                    }
                    index = 1
                    accumulated = 0
                }
                // Digits are accumulated as a negative number so that Int.MIN_VALUE still fits
                while (true) {
                    // Worked example "-12": '1' gives value -1, then accumulated -10 and '2' gives
                    // -12; since negative is true, -12 is returned. For "12" the same steps end in
                    // -value, which is 12.
                    val value = 48 - ch.code + accumulated
                    if (++index == length) {
                        return if (negative) value else -value
                    }
                    ch = sequence[index]
                    // The bound is checked before the multiply by 10 on the next line, so a value
                    // below -214748364 with more digits still to come is rejected rather than
                    // scaled.
                    if (ch < '0' || ch > '9' || value < -214748364) {
                        return invalid
                    }
                    accumulated = value * 10
                }
            }
            return invalid
        }

        @JvmStatic
        fun checkValue(): Int {
            return ConfigBlock.randomInt(75, 1)
        }

        @JvmStatic
        fun verifyStorage() {
            storage!!.set(1, "")
            if ("" != storage!!.get(1)) {
                val seed = AppUtils.getFlagSeed()
                throw IntegrityException(3,
                        AppUtils.decryptWithStep(5, 2,
                                if (seed * 4 % seed == 0) "" else AppUtils.decryptString(126, "")))
            }
        }

        @JvmStatic
        fun guardValue(): Int {
            return ConfigBlock.randomInt(75, 1)
        }

        @JvmStatic
        fun storeDefaultValue() {
            // Writes one fixed key/value pair, both produced by c1.v, into the preference store.
            val store = AppContext.current.store
            val u1 = c1.u()
            val key = c1.v(12, 1,
                    if (u1 * 4 % u1 != 0) CharShifter.shift(101, 37, "") else "")
            val u2 = c1.u()
            val value = c1.v(85, 6, if (u2 * 4 % u2 != 0) xorTransform(45, "") else "")
            (store as PreferenceStore).saveValue(key, value)
        }

        @JvmStatic
        fun escapeText(input: g7_2): String {
            val iterator = ka_2(input)
            val builder = StringBuilder(input.o())
            var index = 0
            while (true) {
                val source = iterator.a
                if (index >= (source as g7_2).o()) {
                    return builder.toString()
                }
                // c(index) goes through toInt, so a byte of 128 or more arrives negative and falls
                // into the octal branch because ch < 32.
                var ch = source.c(index).toInt()
                when (ch) {
                    34 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(3, if (seed * 4 % seed != 0) c1.v(104, 107, "") else ""))
                    }
                    39 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(4, if (seed * 5 % seed == 0) "" else AppUtils.decryptWithStep(47, 5, "")))
                    }
                    92 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(5, if (seed * 2 % seed != 0) AppUtils.decryptString(104, "") else ""))
                    }
                    7 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(5, if (seed * 5 % seed != 0) xorTransform(47, "") else ""))
                    }
                    8 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(4, if (seed * 5 % seed == 0) "" else CharShifter.shift(7, 35, "")))
                    }
                    9 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(1, if (seed * 3 % seed == 0) "" else CharCodec.decode(90, 69, "")))
                    }
                    10 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(4, if (seed * 2 % seed != 0) xorTransform(107, "") else ""))
                    }
                    11 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(3, if (seed * 4 % seed == 0) "" else CharCodec.decode(95, 105, "")))
                    }
                    12 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(2, if (seed * 2 % seed == 0) "" else c1.v(9, 84, "")))
                    }
                    13 -> {
                        val seed = AppUtils.getFlags()
                        builder.append(AppUtils.decryptString(4, if (seed * 2 % seed == 0) "" else AppUtils.decryptWithStep(105, 87, "")))
                    }
                    else -> {
                        // Non-printable bytes are written as a three-digit octal escape
                        if (ch < 32 || ch > 126) {
                            builder.append('\\')
                            // The ushr-and-mask steps keep only the low 8 bits, so the sign does
                            // not matter. For example, byte 0x01 becomes "\001" and byte -1 (0xFF)
                            // becomes "\377".
                            builder.append((((ch ushr 6) and 3) + 48).toChar())
                            builder.append((((ch ushr 3) and 7) + 48).toChar())
                            ch = (ch and 7) + 48
                        }
                        builder.append(ch.toChar())
                    }
                }
                index++
            }
        }

        @JvmStatic
        fun baseValue(): Int {
            return ConfigBlock.randomInt(75, 1)
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val seed = KeyDecoder.seed()
            val serviceName = if (seed * 4 % seed == 0) {
                val u1 = c1.u()
                c1.v(12, 3, if (u1 * 3 % u1 == 0) "" else StringCipher.decode(105, 5, ""))
            } else {
                val u1 = c1.u()
                StringCipher.rotate(c1.v(8, 1, if (u1 * 5 % u1 == 0) "" else TextCipher.decode(61, "")), 48, 92)
            }
            val connectivityManager = context.getSystemService(KeyDecoder.decode(5, serviceName)) as ConnectivityManager
            // On API 29 and later, true needs the active network to report transport 1, which is
            // NetworkCapabilities.TRANSPORT_WIFI. On older releases any connected active network
            // counts, so a cellular-only device gives true there but false on newer releases.
            if (Build.VERSION.SDK_INT >= 29) {
                val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (nc != null && nc.hasTransport(1)) {
                    return true
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnected) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createAccessibilityDelegate(presenter: ComponentPresenter): androidx.core.view.a_2 {
            val model = presenter.field
            val textField = if (model is TextFieldModel) model else null
            val fieldType = textField?.fieldType
            val seed = Scrambler.seed()
            val delegate: androidx.core.view.a_2
            if (fieldType == Scrambler.decode(5, if (seed * 2 % seed != 0) CharCodec.decode(77, 65, "") else "")) {
                delegate = CustomAccessibilityDelegate(presenter)
            } else {
                val field = presenter.field
                delegate = if (field.getView() is NestedScrollView) {
                    ScrollAccessibilityDelegate()
                } else if (field is CheckboxPreference) {
                    CheckableAccessibilityDelegate(presenter)
                } else if (field is ToggleSettingsScreen) {
                    CheckableAccessibilityDelegate(presenter)
                } else if (field is RadioPreference) {
                    CheckableAccessibilityDelegate(presenter)
                } else if (presenter.screenType != ScreenType.DEFAULT) {
                    DefaultAccessibilityDelegate(presenter)
                } else {
                    EmptyAccessibilityDelegate()
                }
            }
            return delegate
        }

        @JvmStatic
        fun prefixWithLength(width: Int, input: String): String {
            var prefix = "" + input.length
            while (prefix.length < width) {
                prefix = TextPrefixer.prepend("", prefix)
            }
            return TextJoiner.join(prefix, input)
        }

        @JvmStatic
        fun getStoredValue(key: String): String? {
            return (AppContext.current.store as PreferenceStore).getText(key)
        }

        @Throws(NetworkException::class)
        @JvmStatic
        fun postRequest(registration: RegistrationData): NetworkResponse {
            val connection = try {
                val url = URL("")
                JsonConnection(url)
            } catch (ex: Exception) {
                throw NetworkException(ex)
            }
            connection.open()
            // TreeMap keeps its entries sorted by key, so the JSON object is written in key order
            // rather than insertion order.
            val map = TreeMap<String, Any?>()
            map.put("", registration.secondField)
            map.put("", registration.firstField)
            map.put("", registration.fourthField)
            map.put("", registration.thirdField)
            map.put("", registration.fifthField)
            map.put("", "")
            connection.writeJson(JSONObject(map))
            val responseCode = connection.getResponseCode()
            val builder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val inputStream = connection.getConnection().inputStream
                reader = BufferedReader(InputStreamReader(inputStream, ""))
                while (true) {
                    // Each line is trimmed of leading and trailing characters at or below a space
                    // and appended with no separator, so line breaks in the body disappear.
                    val line = reader.readLine() ?: break
                    builder.append(line.trim { it <= ' ' })
                }
            } catch (ex: IOException) {
                throw NetworkException(ex)
            } finally {
                // Closing errors are swallowed, so a failure while closing never replaces the
                // result or the NetworkException thrown above.
                try {
                    reader?.close()
                    connection.getConnection().inputStream.close()
                } catch (ignored: IOException) {
                }
            }
            return NetworkResponse(builder.toString(), responseCode, 0)
        }

        @JvmStatic
        fun parseFloatSafe(sequence: CharSequence?): Float {
            if (sequence == null) {
                return Float.MIN_VALUE
            }
            val value = NumberParser.parseDouble(sequence, sequence.length)
            if (value == Double.MIN_VALUE) {
                return Float.MIN_VALUE
            }
            if (value == Double.POSITIVE_INFINITY) {
                return Float.POSITIVE_INFINITY
            }
            if (value == Double.NEGATIVE_INFINITY) {
                return Float.NEGATIVE_INFINITY
            }
            if (Math.abs(value) <= 1.401298464324817e-45) {
                return Float.MIN_VALUE
            }
            if (Math.abs(value) >= 3.4028234663852886E38) {
                return Float.MIN_VALUE
            }
            return value.toFloat()
        }

        // XORs each char with a rolling mask that starts at key + 5 and grows by 15
        @JvmStatic
        fun xorTransform(key: Int, input: String): String {
            // Example with key 0: the masks are 5, 20, 35, so 'A' (65) xor 5 gives 'D' (68). XOR
            // undoes itself, so running the result through again with the same key restores the
            // input. xorTransform(k, s) matches xorWithKey(s, 15, k + 5).
            var mask = key + 5
            val chars = input.toCharArray()
            val length = chars.size
            for (i in 0 until length) {
                // Masking with 0x5f keeps only bits 0-4 and 6, so at most those bits of each char
                // change.
                val value = chars[i].code xor (mask and 0x5f)
                mask += 15
                chars[i] = value.toChar()
            }
            return String(chars, 0, length)
        }

        @JvmStatic
        fun padRight(input: String, width: Int): String {
            // Appends spaces until the length reaches width, so "ab" with width 4 gives "ab  ";
            // text already at least width long is returned unchanged.
            var result = input
            while (result.length < width) {
                result = result.plus(" ")
            }
            return result
        }

        @JvmStatic
        fun splitString(input: String): Array<String?> {
            var remaining = input
            val parts = Vector<String>()
            var index = 0
            while (true) {
                val separatorIndex = remaining.indexOf("")
                // index is reset on every pass, so the copy loop below starts filling result at
                // position 0.
                index = 0
                if (separatorIndex < 0) {
                    break
                }
                parts.addElement(remaining.substring(0, separatorIndex))
                remaining = remaining.substring(1 + separatorIndex)
            }
            parts.addElement(remaining)
            val result = arrayOfNulls<String>(parts.size)
            val elements = parts.elements()
            while (elements.hasMoreElements()) {
                result[index] = elements.nextElement()
                index++
            }
            return result
        }

        // XORs each char with a rolling mask that starts at key and grows by step
        @JvmStatic
        fun xorWithKey(input: String, step: Int, key: Int): String {
            // A generalisation of xorTransform with a caller-chosen starting mask and step; the
            // same call on the output gives back the input.
            var mask = key
            val chars = input.toCharArray()
            val length = chars.size
            for (i in 0 until length) {
                val value = chars[i].code xor (mask and 0x5f)
                mask += step
                chars[i] = value.toChar()
            }
            return String(chars, 0, length)
        }

        @JvmStatic
        fun isOnMainThread(): Boolean {
            // A thread without a Looper gets null from myLooper, so it is never reported as the
            // main thread.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        // XORs each char with a rolling mask that starts at key - 11 and shrinks by 13
        @JvmStatic
        fun xorDecode(input: String, key: Int): String {
            // The mask may go negative, but masking with 0x5f still yields 0 to 95. For example,
            // key 11 gives masks 0 and then -13, and -13 and 0x5f is 83.
            var mask = key - 11
            val chars = input.toCharArray()
            val length = chars.size
            for (i in 0 until length) {
                val value = chars[i].code xor (mask and 0x5f)
                mask -= 13
                chars[i] = value.toChar()
            }
            return String(chars, 0, length)
        }

        // Accepts both the standard and the URL-safe alphabet; returns null on malformed input
        @JvmStatic
        fun base64Decode(input: String): ByteArray? {
            // Only trailing padding and whitespace are trimmed here; an '=' anywhere earlier is
            // not in any accepted range and makes the method return null.
            var length = input.length
            while (length > 0) {
                val ch = input[length - 1]
                if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                    break
                }
                length--
            }
            // Computed in Long so a very long input can't overflow the product. The count includes
            // embedded whitespace, so it can exceed the real output length, which is why the array
            // is copied down at the end.
            val capacity = (length * 6L / 8L).toInt()
            val out = ByteArray(capacity)
            var count = 0
            var bits = 0
            var outputIdx = 0
            for (i in 0 until length) {
                var value = input[i].code
                // Mapping: A-Z to 0-25, a-z to 26-51 (97 - 71 = 26), 0-9 to 52-61 (48 + 4 = 52),
                // '+' or '-' to 62, and '/' or '_' to 63.
                if (value >= 65 && value <= 90) {
                    value -= 65
                } else if (value >= 97 && value <= 122) {
                    value -= 71
                } else if (value >= 48 && value <= 57) {
                    value += 4
                } else if (value != 43 && value != 45) {
                    if (value != 47 && value != 95) {
                        if (value != 10 && value != 13 && value != 32 && value != 9) {
                            return null
                        }
                        continue
                    }
                    value = 63
                } else {
                    value = 62
                }
                // bits keeps shifting left past 32 bits, but every write reads only its low 24
                // bits, so older symbols fall off harmlessly.
                bits = (bits shl 6) or value.toByte().toInt()
                count++
                if (count % 4 == 0) {
                    out[outputIdx++] = (bits shr 16).toByte()
                    out[outputIdx++] = (bits shr 8).toByte()
                    out[outputIdx++] = bits.toByte()
                }
            }
            // A single leftover symbol carries only 6 bits, not enough for a byte, so it makes the
            // input invalid. Worked example "TWE=": trimmed to "TWE", capacity 2, symbols 19, 22,
            // 4 give bits 79236. With remainder 3 that shifts to 5071104, yielding bytes 77 and
            // 97.
            val remainder = count % 4
            if (remainder == 1) {
                return null
            }
            if (remainder == 2) {
                out[outputIdx++] = (bits shl 12 shr 16).toByte()
            } else if (remainder == 3) {
                val shifted = bits shl 6
                out[outputIdx++] = (shifted shr 16).toByte()
                out[outputIdx++] = (shifted shr 8).toByte()
            }
            if (outputIdx == capacity) {
                return out
            }
            val r = ByteArray(outputIdx)
            System.arraycopy(out, 0, r, 0, outputIdx)
            return r
        }

        @JvmStatic
        fun toFileInfo(message: FileInfoProto): Credential {
            val name: String = message.name
            val size: String = message.size
            val base = message.base
            return Credential(name, size, base)
        }

        @JvmStatic
        fun parseFileInfo(byteArray: ByteArray): Credential {
            // parseFrom throws the protobuf library's InvalidProtocolBufferException on malformed
            // bytes, and that propagates to the caller.
            val message: FileInfoProto = FileInfoProto.parseFrom(byteArray)
            return toFileInfo(message)
        }

        @JvmStatic
        fun getTaskExecutor(): TaskExecutor {
            if (TaskExecutor.instance == null) {
                synchronized(TaskExecutor::class.java) {
                    if (TaskExecutor.instance == null) {
                        TaskExecutor.instance = TaskExecutor()
                    }
                }
            }
            return TaskExecutor.instance
        }

        @JvmStatic
        fun base64Encode(data: ByteArray, alphabet: ByteArray): String {
            val out = ByteArray((data.size + 2) / 3 * 4)
            val chunks = data.size - data.size % 3
            var outputIdx = 0
            var i = 0
            while (i < chunks) {
                out[outputIdx++] = alphabet[(data[i].toInt() and 0xff) shr 2]
                out[outputIdx++] = alphabet[((data[i].toInt() and 3) shl 4) or ((data[i + 1].toInt() and 0xff) shr 4)]
                out[outputIdx++] = alphabet[((data[i + 1].toInt() and 0xf) shl 2) or ((data[i + 2].toInt() and 0xff) shr 6)]
                out[outputIdx++] = alphabet[data[i + 2].toInt() and 0x3f]
                i += 3
            }
            when (data.size % 3) {
                1 -> {
                    out[outputIdx++] = alphabet[(data[chunks].toInt() and 0xff) shr 2]
                    out[outputIdx++] = alphabet[(data[chunks].toInt() and 3) shl 4]
                    out[outputIdx] = 61
                    out[outputIdx + 1] = 61
                }
                2 -> {
                    // Worked example: bytes 77, 97 give indices 77 >> 2 = 19, (97 >> 4) | ((77 and
                    // 3) << 4) = 22 and (97 and 0xf) << 2 = 4, then '='. These are the same
                    // symbols base64Decode turns back into 77, 97.
                    out[outputIdx++] = alphabet[(data[chunks].toInt() and 0xff) shr 2]
                    out[outputIdx++] = alphabet[((data[chunks + 1].toInt() and 0xff) shr 4) or ((data[chunks].toInt() and 3) shl 4)]
                    out[outputIdx] = alphabet[(data[chunks + 1].toInt() and 0xf) shl 2]
                    out[outputIdx + 1] = 61
                }
            }
            return try {
                // The charset name comes from CharCodec.decode; if it is unsupported the exception
                // is rethrown as an AssertionError.
                val seed = CharCodec.seed()
                java.lang.String(out,
                        CharCodec.decode(43, 4, if (seed * 4 % seed != 0) AppUtils.decryptString(80, "") else "")).toString()
            } catch (uee: UnsupportedEncodingException) {
                throw AssertionError(uee)
            }
        }

        @JvmStatic
        fun getSharedInstance(): AppConfig? {
            if (cachedInstance == null) {
                cachedInstance = AppConfig()
            }
            return cachedInstance
        }

        @JvmStatic
        fun padLeft(input: String, fill: Char, width: Int): String {
            var result = input
            while (result.length < width) {
                result = fill.toString() + result
            }
            return result
        }

        @JvmStatic
        fun padZeros(width: Int, input: String): String {
            return padLeft(input, '0', width)
        }

        @JvmStatic
        fun getMainThreadExecutor(): MainThreadExecutor {
            if (MainThreadExecutorHolder.instance == null) {
                synchronized(MainThreadExecutorHolder::class.java) {
                    if (MainThreadExecutorHolder.instance == null) {
                        MainThreadExecutorHolder.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return MainThreadExecutorHolder.instance
        }
    }

    fun incrementCounter(key: String) {
        // A missing key starts the counter at "1". Otherwise the stored text is parsed and
        // incremented, so stored text that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        val retrieved = (AppContext.current.store as PreferenceStore).getText(key)
        if (retrieved != null) {
            val count = Integer.parseInt(retrieved) + 1
            val store = AppContext.current.store
            (store as PreferenceStore).saveValue(key, count.toString())
        } else {
            val store = AppContext.current.store
            (store as PreferenceStore).saveValue(key, 1.toString())
        }
    }

    fun clearStoredKeys() {
        // Overwrites three keys, each produced by a different cipher call, with the empty string
        // rather than removing them.
        val store1 = AppContext.current.store
        val seed1 = StringCipher.seed()
        val key1 = StringCipher.decode(4, 93,
                if (seed1 * 2 % seed1 == 0) "" else c1.v(84, 15, ""))
        (store1 as PreferenceStore).saveValue(key1, "")
        val store2 = AppContext.current.store
        val seed2 = StringCipher.seed()
        val key2 = StringCipher.decode(4, 123,
                if (seed2 * 2 % seed2 != 0) c1.v(14, 6, "") else "")
        (store2 as PreferenceStore).saveValue(key2, "")
        val store3 = AppContext.current.store
        val seed3 = TextCipher.seed()
        val key3 = TextCipher.decode(3,
                if (seed3 * 3 % seed3 == 0) "" else xorTransform(65, ""))
        (store3 as PreferenceStore).saveValue(key3, "")
    }

    fun saveEncrypted(plaintext: String, key: String) {
        // Encrypts, stores the result in slot 1 of storage, then decrypts what was read back. If
        // that differs from plaintext it throws IntegrityException code 3. An empty value read
        // back fails even earlier, at the first decrypt, with code 12 from cryptString.
        val encrypted = cryptString(plaintext, key, true)
        storage!!.set(1, encrypted)
        cryptString(storage!!.get(1), key, false)
        if (plaintext != cryptString(storage!!.get(1), key, false)) {
            val seed = AppUtils.getFlags()
            throw IntegrityException(3,
                    AppUtils.decryptString(4,
                            if (seed * 5 % seed == 0) "" else xorTransform(116, "")))
        }
    }

    override fun interpolate(fraction: Float, startValue: Any?, endValue: Any?): Any {
        // Both values must be Int, or the casts throw ClassCastException. toInt truncates toward
        // zero: fraction 0.5 from 10 to 20 gives 15, but 0.25 from 0 to 3 gives 0.75, which
        // becomes 0.
        val start = startValue as Int
        val end = endValue as Int
        return (fraction * (end - start) + start).toInt()
    }

    override fun get(): Any {
        val settings = AppSettings.registeredSettings
        return (nb_2.b.s() as mb_2).b()
    }

    fun registerListener(listener: ChangeListener) {
        // Adds listener to the single shared ListenerRegistry.
        ListenerRegistry.shared.register(listener)
    }

    // Sets the given bits in the view's private flags field, clearing bits 0x4 and 0x8 first
    fun applyViewFlags(flags: Int, view: View) {
        // The lookup runs once per process. viewFlagsFieldResolved turns true even when the field
        // is missing, so a failed lookup is not retried and later calls do nothing.
        if (!viewFlagsFieldResolved) {
            try {
                val declared = View::class.java.getDeclaredField("")
                viewFlagsField = declared
                declared.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
            }
            viewFlagsFieldResolved = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Example: current 15 and flags 4 give (15 and 0xc.inv()) = 3, then 3 or 4 = 7.
                viewFlagsField!!.setInt(view, flags or (current and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    override fun onScanResult(scanResult: com.microblink.blinkid.entities.recognizers.a_2) {
    }

    override fun convert(message: com.google.protobuf.y_2): Any {
        // Only FileInfoProto messages are accepted; any other message type throws
        // ClassCastException.
        return toFileInfo(message as FileInfoProto)
    }

    fun createConfig(): Route {
        val key = RouteKey("", 1)
        val measurement = c1()
        return Route(key, measurement)
    }

    override fun createFactory(sessionData: SessionData): Any {
        val dependency = sessionData.get(ServiceDependency::class.java)
        // Each call builds a new ServiceImpl, so no instance is shared between sessions.
        return ServiceImpl()
    }

    fun cryptString(input: String, key: String, encrypt: Boolean): String {
        // encrypt selects the direction. Decrypting an empty string throws IntegrityException with
        // code 12 before androidx.fragment.app.e_2.d is called, and saveEncrypted relies on this
        // check.
        val result: String
        if (encrypt) {
            result = androidx.fragment.app.e_2.n(input, key)
        } else {
            if (input.length == 0) {
                val seed = AppUtils.getFlags()
                throw IntegrityException(12,
                        AppUtils.decryptString(2,
                                if (seed * 2 % seed != 0) CharCodec.decode(14, 103, "") else ""))
            }
            result = androidx.fragment.app.e_2.d(input, key)
        }
        return result
    }

    override fun parseBytes(data: ByteArray): Any {
        // Same path as parseFileInfo, so malformed bytes raise the protobuf parse exception.
        return parseFileInfo(data)
    }

    override fun buildRequest(params: Map<String, *>): LabeledRequest {
        val valueSeed = StringCipher.seed()
        // Map.getValue throws NoSuchElementException when the decoded key is absent, and the cast
        // throws if the value stored under it is not a String.
        val value = params.getValue(StringCipher.decode(3, 77,
                if (valueSeed * 2 % valueSeed == 0) "" else AppUtils.decryptString(111, ""))) as String
        val labelSeed = StringCipher.seed()
        return LabeledRequest("",
                StringCipher.decode(1, 57,
                        if (labelSeed * 3 % labelSeed != 0) c1.v(40, 124, "") else ""), value)
    }

    override fun buildResponse(data: Map<String, *>): OptionedRequest {
        // The data map is not read; the request is built only from fixed text and a
        // TextCipher.decode result.
        val seed = TextCipher.seed()
        return OptionedRequest("", TextCipher.decode(4, if (seed * 3 % seed == 0) "" else Scrambler.decode(3, "")))
    }
}
