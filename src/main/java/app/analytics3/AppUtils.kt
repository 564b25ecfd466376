/*
 * Gathers static helpers in its companion: XOR string decoders, Surface rotation to degrees,
 * null-aware equality, argument checks, typed Bundle writes and reads, a lazily built
 * ModuleLoaderFactory, a one-time recognizer choice and a radio-group unchecker, alongside many
 * members that return 1 or their text unchanged. Instances hold no state of their own and serve
 * three interfaces: resolveMode turns a config integer into a SettingMode, get reads a measurement
 * value, and create builds an AnalyticsHandler. The shared state is appContext, which initialize
 * or initContext must set before getAppContext is called, and client, which must be set before
 * requireClient or newLatLngWrapper.
 */
package app.analytics3

import actions.ActionManager
import analytics.AnalyticsHandler
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.view.Surface
import android.view.View
import androidx.datastore.preferences.protobuf.n_2
import animation.ViewProxy
import cipher.CipherUtils
import codec.CodecUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.clearcut.r2_2
import com.google.android.gms.internal.clearcut.s2
import com.google.android.gms.internal.clearcut.y2_2
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import com.google.android.gms.maps.model.LatLng
import com.microblink.blinkid.recognition.Right
import com.microblink.blinkid.recognition.RightsManager
import com.microblink.blinkid.settings.NativeLibraryInfo
import common.FlagMath
import common.MessageFormatter
import app.util.ScanHelper
import components.ComponentFactory
import app.callback2.SessionData as DependencyContainer
import app.config2.AppController
import runtime.ServiceLocator
import encoding.EncodingUtils
import kotlin.jvm.internal.Intrinsics
import logging.Logger
import map.remote.CameraUpdateDelegate
import measurement.MeasurementFlags
import app.measurement.ValueSupplier3
import mode.SettingMode
import radio.RadioPreference
import radio.RadioPreferenceView as RadioWidget
import refs.RefUtils
import logging2.CrashReporter as ErrorReporter
import app.callback2.SessionComponent
import log.ErrorLevel as Severity
import strings.StringCodec
import text.TextCipher
import tracking.Tracker
import upload.UploadingRecognizerProxy

/**
 * Every instance shares the companion's appContext, client and registry, so the three prebuilt
 * instances below behave the same way.
 */
open class AppUtils : SessionComponent, ValueSupplier3<Any>, ComponentFactory {
    companion object {
        // Seed of hidden strings (never 0)
        @JvmStatic
        fun seedC(): Int = 17
        // Seed of hidden strings (never 0)
        @JvmStatic
        fun seedD(): Int = 17
        /**
         * Must be assigned before requireClient runs; while it is null, requireClient and
         * therefore newLatLngWrapper throw NullPointerException.
         */
        @JvmField
        var client: CameraUpdateDelegate? = null
        /**
         * Volatile so that a context written by initialize on one thread is seen by getAppContext
         * on another without locking.
         */
        @Volatile
        @JvmField
        var appContext: Context? = null
        /**
         * All three are plain AppUtils() objects with no fields, so the one a caller picks changes
         * only object identity.
         */
        @JvmField
        val nullInstance = AppUtils()
        @JvmField
        val fallbackInstance = AppUtils()
        @JvmField
        val defaultInstance = AppUtils()

        /**
         * Created lazily inside resolve, which holds the companion lock; assigning it directly
         * replaces the factory that every later resolve uses.
         */
        @JvmField
        var registry: ModuleLoaderFactory? = null
        @JvmField
        val clearcutSink = s2()
        @JvmField
        val clearcutLogger = r2_2()

        // XOR decoder: the key starts at seed + 8 and advances by step per char
        @JvmStatic
        fun decryptStringA(seed: Int, step: Int, input: String): String {
            // Example: seed 3 and step 26 give keys 11, 37 and 63, and masking them with 0x5f
            // gives the XOR values 11, 5 and 31.
            var key = seed + 8
            val charArray = input.toCharArray()
            val inputLength = charArray.size

            for (position in 0 until inputLength) {
                // The mask clears bit 5 and every bit above bit 6, so only those low bits of a
                // char can flip; because XOR undoes itself, running the same seed and step over
                // the output restores the input.
                val decoded_char = charArray[position].code xor (key and 0x5f)
                // The key may overflow Int and wrap, but its low seven bits still follow seed + 8
                // plus position times step, so the masked sequence is unaffected.
                key = key + step
                charArray[position] = decoded_char.toChar()
            }

            // The result always has the same length as the input.
            return String(charArray, 0, inputLength)
        }

        // XOR decoder: the key starts at seed - 3 and advances by step per char
        @JvmStatic
        fun decryptStringB(input: String, seed: Int, step: Int): String {
            // Same loop as decryptStringA with the key starting at seed - 3, but the text comes
            // first; the decryptStringB overloads that take ints first return their text
            // unchanged, so the argument order selects the behaviour.
            var key = seed - 3
            val charArray = input.toCharArray()
            val inputLength = charArray.size

            for (position in 0 until inputLength) {
                val decoded_char = charArray[position].code xor (key and 0x5f)
                key = key + step
                charArray[position] = decoded_char.toChar()
            }

            return String(charArray, 0, inputLength)
        }

        // Decode member of a string-hiding call: gives its text back unchanged
        @JvmStatic
        fun decodeRange(seed: Int, step: Int, input: String): String = input

        // XOR decoder: the key starts at seed - 14 and advances by step per char
        @JvmStatic
        fun decryptStringC(seed: Int, step: Int, input: String): String {
            // Example: seed 5 and step 51 start the key at -9, whose two's-complement bits masked
            // with 0x5f give 87; the next key, 42, masks to 10.
            var key = seed - 14
            val charArray = input.toCharArray()
            val inputLength = charArray.size

            for (position in 0 until inputLength) {
                val decoded_char = charArray[position].code xor (key and 0x5f)
                key = key + step
                charArray[position] = decoded_char.toChar()
            }

            return String(charArray, 0, inputLength)
        }

        // XOR decoder: the key starts at seed - 13 and drops by 7 per char
        @JvmStatic
        fun decryptStringD(seed: Int, input: String): String {
            // Example: seed 2 starts the key at -11, which masks to 85; each later character uses
            // a key 7 lower.
            var key = seed - 13
            val charArray = input.toCharArray()
            val inputLength = charArray.size

            for (position in 0 until inputLength) {
                val decoded_char = charArray[position].code xor (key and 0x5f)
                key = key - 7
                charArray[position] = decoded_char.toChar()
            }

            return String(charArray, 0, inputLength)
        }

        /**
         * Maps the four Surface rotation constants to 0, 90, 180 and 270; any other value, such as
         * 4 or -1, throws IllegalArgumentException with a message built from that value.
         */
        @JvmStatic
        fun rotationDegrees(i: Int): Int {
            return when (i) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException(androidx.camera.lifecycle.b_2.d("", i))
            }
        }

        /**
         * The identity test makes two nulls equal; after it, a null s is never equal, and s == o
         * uses String.equals, so any non-String o is unequal.
         */
        @JvmStatic
        fun stringEquals(s: String?, o: Any?): Boolean {
            if (s === o) {
                return true
            }

            return s != null && s == o
        }
        /**
         * Returns true as soon as key equals one of five decoded strings, checked in order, and
         * false only when all five differ. Each candidate's input is picked by a test like i * 4 %
         * i, which divides by the seed, so a seed of 0 would throw ArithmeticException.
         */
        @JvmStatic
        fun isSpecialKey(key: String): Boolean {
            val i = TextCipher.seed()
            if (key != TextCipher.decode(94, 6, if (i * 4 % i != 0) ScanHelper.decodeText("", 36, 86) else "")) {
                val i1 = TextCipher.seed()
                if (key != TextCipher.decode(97, 2, if (i1 * 3 % i1 != 0) ScanHelper.decodeKey(122, "") else "")) {
                    val i2 = TextCipher.seed()
                    if (key != TextCipher.decode(24, 5, if (i2 * 3 % i2 == 0) "" else StringCodec.decode(66, 77, ""))) {
                        val i3 = TextCipher.seed()
                        if (key != TextCipher.decode(110, 5, if (i3 * 5 % i3 == 0) "" else ScanHelper.decodeText("", 47, 34))) {
                            val i4 = TextCipher.seed()
                            if (key != TextCipher.decode(13, 4, if (i4 * 2 % i4 == 0) "" else decryptStringC(21, 102, ""))) {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }
        /**
         * Tests in the opposite sense: true only when key differs from both decoded strings, and
         * false when it matches either one.
         */
        @JvmStatic
        fun isNotSpecialKey(key: String): Boolean {
            val i = ScanHelper.flagSeed()
            if (key != ScanHelper.decodeKey(2, if (i * 2 % i == 0) "" else decryptStringD(97, ""))) {
                val i1 = ScanHelper.flagSeed()
                if (key != ScanHelper.decodeKey(5, if (i1 * 2 % i1 != 0) EncodingUtils.decode(80, "") else "")) {
                    return true
                }
            }
            return false
        }
        /**
         * result starts true and becomes false only when key matches none of the five
         * decryptStringD outputs; the seeds run 2, 4, 1, 5 and 4 again, and the two seed-4 checks
         * differ only in the input they pick.
         */
        @JvmStatic
        fun isKnownKey(key: String): Boolean {
            val v = getFlagsV()
            val equals = key == decryptStringD(2, if (v * 5 % v == 0) "" else decryptStringC(106, 80, ""))
            var result = true
            if (!equals) {
                val v1 = getFlagsV()
                if (key != decryptStringD(4, if (v1 * 3 % v1 != 0) CodecUtils.decode(121, 49, "") else "")) {
                    val v2 = getFlagsV()
                    if (key != decryptStringD(1, if (v2 * 4 % v2 == 0) "" else decryptStringC(85, 24, ""))) {
                        val v3 = getFlagsV()
                        if (key != decryptStringD(5, if (v3 * 5 % v3 == 0) "" else CipherUtils.decode(109, ""))) {
                            val v4 = getFlagsV()
                            if (key != decryptStringD(4, if (v4 * 3 % v4 != 0) decryptStringC(62, 3, "") else "")) {
                                result = false
                            }
                        }
                    }
                }
            }
            return result
        }
        /**
         * getFlagsV, getFlagsA, getFlagsL and getFlagsH each return FlagMath.mix(75, 1) and serve
         * as divisors in the x * k % x guards, so they must not yield 0.
         */
        @JvmStatic
        fun getFlagsV(): Int = FlagMath.mix(75, 1)
        @JvmStatic
        fun getFlagsA(): Int = FlagMath.mix(75, 1)
        /**
         * Fails fast when no context has been stored:
         * Intrinsics.throwUninitializedPropertyAccessException always throws, so the !! below runs
         * only on a non-null context.
         */
        @JvmStatic
        fun getAppContext(): Context {
            val context = appContext
            if (context == null) {
                val a1 = getFlagsA()
                val i = a1 * 4 % a1
                val l = getFlagsL()
                Intrinsics.throwUninitializedPropertyAccessException(
                    decryptStringA(
                        3, 26,
                        if (i == 0) decryptStringC(5, 51, if (l * 5 % l == 0) "" else TextCipher.decode(24, 20, ""))
                        else StringCodec.decodeShort(1, decryptStringC(4, 118, if (l * 3 % l != 0) decryptStringD(39, "") else ""))
                    )
                )
            }
            return context!!
        }

        /**
         * A null client throws NullPointerException at current!!; a client that is set passes
         * through checkNotNull and is returned as is.
         */
        @JvmStatic
        fun requireClient(): CameraUpdateDelegate {
            val current = client
            val v = getFlagsV()
            return Preconditions.checkNotNull(
                current!!, decryptStringD(1, if (v * 3 % v == 0) "" else decryptStringC(50, 28, ""))
            )
        }

        /**
         * Chooses the Bundle setter by runtime type: a Double or a Long keeps its type under its
         * own decoded key, while anything else, such as Int 5 or Float 1.5f, is stored as the
         * string "5" or "1.5" under a third key.
         */
        @JvmStatic
        fun putTypedValue(src: Any, dst: Bundle) = when (src) {
            is Double -> {
                val l = getFlagsL()
                dst.putDouble(decryptStringC(5, 125, if (l * 3 % l == 0) "" else EncodingUtils.decode(68, "")), src)
            }
            is Long -> {
                val l = getFlagsL()
                dst.putLong(decryptStringC(5, 38, if (l * 3 % l != 0) CodecUtils.decode(52, 88, "") else ""), src)
            }
            else -> {
                val l = getFlagsL()
                dst.putString(decryptStringC(5, 33, if (l * 2 % l == 0) "" else TextCipher.decode(31, 59, "")), src.toString())
            }
        }
        /**
         * Accepts 1 to 14 inclusive; 0 or 15 throws IllegalArgumentException with a message
         * formatted from the rejected value.
         */
        @JvmStatic
        fun requireValidIndex(y: Int) {
            if (y < 1 || y > 14) {
                val builder = StringBuilder(45).append(y)
                val j = CipherUtils.seed()
                val message = MessageFormatter.format(
                    3,
                    if (j * 2 % j != 0) ScanHelper.decodeText("", 24, 122) else "", builder
                )
                throw IllegalArgumentException(message)
            }
        }
        /**
         * Zero passes; a negative x throws IllegalArgumentException whose message is name, then
         * decoded text, then the value of x.
         */
        @JvmStatic
        fun requireNonNegative(x: Int, name: String) {
            if (x < 0) {
                val capacity = android.support.v4.media.b_2.d(name, 40)
                val builder = StringBuilder(capacity).append(name)
                val seed = StringCodec.seed()
                val message = builder.append(
                    StringCodec.decode(3, 20, if (seed * 5 % seed != 0) CodecUtils.decode(47, 27, "") else "")
                ).append(x).toString()
                throw IllegalArgumentException(message)
            }
        }
        /**
         * Builds the camera update through requireClient, so client must be set; a RemoteException
         * from the client is rethrown as a y2_2 built from the original exception.
         */
        @JvmStatic
        fun newLatLngWrapper(point: LatLng, factor: Float): androidx.lifecycle.l_2 {
            try {
                return androidx.lifecycle.l_2(requireClient().newLatLngZoom(point, factor))
            } catch (e: RemoteException) {
                throw y2_2(e)
            }
        }
        /**
         * When ViewProxy.needsProxy is set, y is rebuilt as the proxy's translationY plus the
         * view's top, and a cleared view reference yields 0; otherwise View.getY is used directly.
         */
        @JvmStatic
        fun getViewY(view: View): Float {
            return if (ViewProxy.needsProxy) {
                val proxy = ViewProxy.wrap(view)
                val target = proxy.viewRef.get()
                if (target == null) 0.0f else proxy.translationY + target.top.toFloat()
            } else view.y
        }
        /**
         * Overwrites appContext unconditionally; initialize is the guarded entry point and writes
         * only while appContext is null.
         */
        @JvmStatic
        fun initContext(context: Context) {
            appContext = context
        }

        @JvmStatic
        fun fallbackValue(): Int = 1

        @JvmStatic
        fun getFlagsL(): Int = FlagMath.mix(75, 1)
        /**
         * Same logic as objectsEqual below: identical references, including two nulls, are equal;
         * otherwise a must be non-null and a.equals(b) decides.
         */
        @JvmStatic
        fun objectsEqualCopy(a: Any?, b: Any?): Boolean {
            if (a === b) {
                return true
            }

            return a != null && a == b
        }
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            if (a === b) {
                return true
            }

            return a != null && a == b
        }

        /**
         * Synchronized on the companion so that concurrent first calls build a single
         * ModuleLoaderFactory; a null or non-ModuleLoader result from get fails at the cast.
         */
        @JvmStatic
        @Synchronized
        fun resolve(r: ModuleSpec): ModuleLoader {
            if (registry == null)
                registry = ModuleLoaderFactory()

            return registry!!.get(r) as ModuleLoader
        }

        // Sums the hashCode() of every element, null counting as 0
        @JvmStatic
        fun computeSetHash(set: Set<*>): Int {
            // Example: {1, 2, null} gives 0 + 1 + 2 + 0 = 3; large sums wrap on Int overflow, and
            // element order never changes the total.
            var hash = 0
            for (element in set) {
                val elementHash = element?.hashCode() ?: 0
                // the double inversion cancels out
                hash = ((hash + elementHash).inv()).inv()
            }
            return hash
        }
        /**
         * min is not checked against max: a value below min returns min first, so clamp(5, 10, 0)
         * gives 10.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }
        /**
         * A missing key or a stored null returns arg as the default; a value whose class is cls or
         * a subtype of it, such as an Integer checked against Number, is returned; any other type
         * throws IllegalStateException naming the key, the expected class and the actual class.
         */
        @JvmStatic
        fun getBundleValue(result: Bundle, key: String?, cls: Class<*>, arg: Any?): Any? {
            val obj = result.get(key)
            if (obj == null) {
                return arg
            }

            if (cls.isAssignableFrom(obj.javaClass)) {
                return obj
            }

            val i = ScanHelper.flagSeed()
            throw IllegalStateException(
                String.format(
                    ScanHelper.decodeKey(2, if (i * 5 % i != 0) decryptStringC(74, 46, "") else ""),
                    key,
                    cls.canonicalName,
                    obj.javaClass.canonicalName
                )
            )
        }
        @JvmStatic
        fun getFlagsH(): Int = FlagMath.mix(75, 1)

        /**
         * The recognizer in n_2.a_5 is chosen only on the first call, while it is still null: the
         * uploading proxy when protection is enabled and ALLOW_IMAGE_UPLOAD is granted, otherwise
         * a ScanHelper. Every call then passes a_ to that recognizer.
         */
        @JvmStatic
        fun initRecognizer(d_: androidx.fragment.app.d_2, a_: com.microblink.blinkid.entities.recognizers.a_2) {
            if (n_2.a_5 == null) {
                if (NativeLibraryInfo.isProtectionEnabled() && RightsManager.e(Right.ALLOW_IMAGE_UPLOAD)) {
                    // image upload is allowed, use the uploading implementation
                    n_2.a_5 = UploadingRecognizerProxy(d_)
                } else {
                    n_2.a_5 = ScanHelper()
                }
            }
            n_2.a_5.a(a_)
        }
        /**
         * Front facing: (target - opening + 360) % 360, so opening 90 and target 270 give 180.
         * Back facing: (opening + target) % 360, so the same inputs give 0. Inputs from 0 to 359
         * keep the front-facing result non-negative.
         */
        @JvmStatic
        fun computeRotationDelta(
            rotationAtOpening: Int,
            targetRotation: Int,
            facingFront: Boolean
        ): Int {
            // Rotation delta, inverted when facing front
            val raw =
                if (facingFront) (targetRotation - rotationAtOpening + 360)
                else (rotationAtOpening + targetRotation)

            val result = raw % 360

            // Debug logging
            if (Logger.isEnabled("")) {
                String.format(
                    "",
                    rotationAtOpening,
                    targetRotation,
                    facingFront,
                    result
                )
                Logger.log("")
            }

            return result
        }
        /**
         * Looks up the actions under a decoded group name and returns quietly when there are none.
         * A target that resolves to null skips its action, but a target of another class throws
         * ClassCastException at the cast, as does a view that is not a RadioWidget.
         */
        @JvmStatic
        fun uncheckOthersInGroup(key: String, preference: RadioPreference) {
            val manager = ActionManager.instance
            val j = CipherUtils.seed()
            val groupName = CipherUtils.decode(5, if (j * 2 % j != 0) CodecUtils.decode(88, 110, "") else "")
            // Get all actions registered for this group
            val actions = manager.actionsByGroup[groupName] ?: return

            // Uncheck every other checked preference of type 7 whose key
            // matches the given one, ignoring case

            for (action in actions) {
                if (action.type != 7)
                    continue

                val otherPref = RefUtils.resolve(action.target) as RadioPreference? ?: continue

                // Compares references, so the preference passed in is never unchecked, even when
                // its indicatorText matches.
                if (otherPref === preference)
                    continue

                if ((otherPref.view as RadioWidget).checked && otherPref.indicatorText != null
                    && otherPref.indicatorText.equals(key, ignoreCase = true)
                ) {
                    (otherPref.view as RadioWidget).setChecked(false)
                }
            }
        }

        // Hidden-string members used by app.config2.AppController: seeds are non-zero, decode hands back its text.
        @JvmStatic
        fun seedValue(): Int = 1

        @JvmStatic
        fun flag(): Int = 1

        @JvmStatic
        fun guardSeed(): Int = 1

        @JvmStatic
        fun decryptText(key: Int, text: String): String = text

        // Hidden-string members used by app.model5.ScanResult: the seed is non-zero, decode hands back its text.
        @JvmStatic
        fun checkValue(): Int = 1

        // Hidden-string members used by batch-02 Java callers: decode hands back its text.
        @JvmStatic
        fun nextNoise(): Int = FlagMath.mix(75, 1)

        @JvmStatic
        fun decodeText(key: Int, text: String): String = text

        @JvmStatic
        fun xorStringShifted(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun decodeWithShift(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun decode(shift: Int, text: String): String = text

        @JvmStatic
        fun decodeString(key: Int, shift: Int, text: String): String = text

        // Hidden-string members used by the expression, table, session and launcher classes.
        @JvmStatic
        fun getCode(): Int = 1

        @JvmStatic
        fun getOtherCode(): Int = 1

        @JvmStatic
        fun getSeed(): Int = 1

        @JvmStatic
        fun getFlags(): Int = 1

        /**
         * Each of the three decryptString overloads in this companion returns its text unchanged,
         * whatever the key or shift.
         */
        @JvmStatic
        fun decryptString(key: Int, text: String): String = text

        @JvmStatic
        fun decryptString(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun decryptStringB(key: Int, text: String): String = text

        @JvmStatic
        fun decryptStringB(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun nextKey(): Int = 1

        // Hidden-string members used by app.measurement.EventProcessor: seeds are non-zero, decode hands back its text.
        @JvmStatic
        fun nextSeed(): Int = 1

        @JvmStatic
        fun seed(): Int = 1
        @JvmStatic
        fun decodeWithKey(k0: Int, k1: Int, text: String): String = text

        /**
         * Takes its arguments in the same order as decryptStringB(input, seed, step), but returns
         * input unchanged.
         */
        @JvmStatic
        fun decryptString(input: String, seed: Int, step: Int): String = input

        // Hidden-string members used by the app.measurement classes: seeds are non-zero, decode hands back its text.
        @JvmStatic
        fun key(): Int = 1

        @JvmStatic
        fun secondSeed(): Int = 1

        @JvmStatic
        fun getSeedD(): Int = 1

        @JvmStatic
        fun getSeedC(): Int = 1

        @JvmStatic
        fun text(key: Int, text: String): String = text

        @JvmStatic
        fun text(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun decodeString(key: Int, text: String): String = text

        @JvmStatic
        fun decode(key: Int, shift: Int, text: String): String = text

        // String-hiding members: the seed is non-zero, the decoders give their text back
        @JvmStatic
        fun salt(): Int = 1

        @JvmStatic
        fun unmask(key: Int, text: String): String = text

        @JvmStatic
        fun shift(key: Int, shift: Int, text: String): String = text

        // String-hiding members used by app.ui6.SlideConfig and app.switchui.ToggleSwitchView2: the seed is non-zero, the decoders give their text back
        @JvmStatic
        fun getCodeD(): Int = 1

        @JvmStatic
        fun decrypt(key: Int, shift: Int, text: String): String = text

        @JvmStatic
        fun decrypt_slow_method(key: Int, text: String): String = text

        // String-hiding seed used by app.data.NameProvider: non-zero
        @JvmStatic
        fun getCodeV(): Int = 1
    }

    override fun resolveMode(): SettingMode {
        var mode = SettingMode.DEFAULT
        // The cast throws ClassCastException if the controller is not an AppController, and this
        // happens before any config is read.
        ServiceLocator.getInstance().controller as AppController
        val seed = StringCodec.seed()
        val key = StringCodec.decode(2, 43, if (seed * 4 % seed != 0) c1.v(68, 115, "") else "")
        var i: Int
        try {
            i = AppController.getConfigInt(key)
        } catch (e: Exception) {
            ErrorReporter.reportError(e, Severity.ERROR)
            // A failed read is reported at ERROR level and treated as 0, so it yields VALUE_0.
            i = 0
        }
        // Values 0, 1 and 2 map to VALUE_0, VALUE_1 and VALUE_2; any other value, such as 3, keeps
        // DEFAULT.
        when (i) {
            0 -> mode = SettingMode.VALUE_0
            1 -> mode = SettingMode.VALUE_1
            2 -> mode = SettingMode.VALUE_2
        }
        return mode
    }

    /**
     * Reads no instance state: it takes nb_2.b.s() as mb_2 and converts q() with toInt(), and a
     * result of another type fails at the cast.
     */
    override fun get(): Any {
        val flags = MeasurementFlags.flags
        return (nb_2.b.s() as mb_2).q().toInt()
    }

    /**
     * Writes only while appContext is null; once a context is stored, later calls return without
     * locking or writing.
     */
    fun initialize(context: Context) {
        if (appContext == null) {
            synchronized(this) {
                initContext(context)
            }
        }
    }

    /**
     * Looks up a Tracker from the container, then returns a new AnalyticsHandler on every call
     * rather than a shared one.
     */
    override fun create(container: DependencyContainer): Any {
        val tracker = container.get(Tracker::class.java)
        return AnalyticsHandler()
    }
}
