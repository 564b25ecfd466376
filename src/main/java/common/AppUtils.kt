/*
 * Gathers unrelated adapters on one stateless class. read() turns one JSON object into an Entry,
 * and apply() turns the remaining Cursor rows into EventParams. getVersion() reports the app's
 * minSdkVersion, and resolveHost() reports each failure it handles as UnknownHostException.
 * Companion helpers cover null checks, string building, arithmetic, code-to-name tables and random
 * numbers, and they share no state with the instance methods.
 */
package common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import com.google.android.gms.internal.measurement.c1
import decoding.Decoder
import events.EventParams
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Collections
import java.util.Random
import json.JsonAdapters
import kotlin.jvm.internal.Intrinsics
import ui.mode.ModeRegistry
import model.Entry
import app.util.ScanHelper
import net.CountSnapshot
import platform.FieldAdapters
import scramble.Scrambler
import storage.BundleReader
import strings.StringTable
import text.TextCodec

class AppUtils : BundleReader.Reader, FieldAdapters.FieldAdapter, JsonAdapters.JsonAdapter, CountSnapshot {
    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Any? {
        val adapter = JsonAdapters.typeAdapter
        val builder = Entry.Builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            // Keys are matched by hash first, then against their decoded text
            val index = when (name.hashCode()) {
                -609862170 -> {
                    val l = TextCodec.key()
                    if (name == TextCodec.decode(4, 106, if (l * 3 % l != 0) TextCodec.decode(49, 123, "") else "")) 0 else -1
                }
                3002454 -> {
                    val l = TextCodec.key()
                    if (name == TextCodec.decode(1, 81, if (l * 3 % l == 0) "" else TextCodec.decodeShort(8, ""))) 1 else -1
                }
                230943785 -> {
                    val l = TextCodec.key()
                    if (name == TextCodec.decode(2, 45, if (l * 4 % l == 0) "" else Scrambler.decode(15, 7, ""))) 2 else -1
                }
                else -> -1
            }
            // Unrecognised keys, including hash matches with different text, are skipped, and a
            // repeated key calls its setter again.
            when (index) {
                0 -> builder.setKey(jsonReader.nextString())
                1 -> builder.setLabel(jsonReader.nextString())
                2 -> builder.setData(jsonReader.nextString())
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.build()
    }

    override fun apply(cursor: Any?): Any? {
        val dbCursor = cursor as Cursor
        val arrayList = ArrayList<Any?>()
        // Iteration starts from the cursor's current position, so rows already passed are not
        // returned. Column 0 is never read, and the cursor is left open for the caller.
        while (dbCursor.moveToNext()) {
            val builder = EventParams.builder()
            builder.setName(dbCursor.getString(1))
            builder.setMode(ModeRegistry.getMode(dbCursor.getInt(2)))
            val string = dbCursor.getString(3)
            // A null column 3 leaves payload null; otherwise the Base64 text is decoded with flag
            // 0 (DEFAULT).
            builder.payload = if (string == null) null else Base64.decode(string, 0)
            arrayList += builder.build()
        }
        return arrayList
    }

    /**
     * Reads the minSdkVersion manifest element
     */
    override fun getVersion(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so a null applicationInfo or
        // an older device gives an empty string, while minSdk 21 gives "21".
        return if (applicationInfo != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ) {
            applicationInfo.minSdkVersion.toString()
        } else {
            ""
        }
    }

    /**
     * Resolve the hosts to their IP addresses.
     *
     * @see InetAddress#getAllByName(String) implementation of how exactly resolving is done.
     */
    fun resolveHost(host: String?): List<InetAddress?> {
        // A null host fails with UnknownHostException, the same type getAllByName uses for lookup
        // failures.
        if (host == null) {
            val w = Scrambler.key()
            throw UnknownHostException(Scrambler.decode(1, 25, if (w * 2 % w == 0) "" else Decoder.decode(102, "")))
        }
        try {
            return listOf(
                *InetAddress.getAllByName(host),
            )
        } catch (e: NullPointerException) {
            // A NullPointerException from the lookup is rethrown as UnknownHostException with the
            // host appended to its message and the original kept as its cause.
            val w = Scrambler.key()
            val unknownHostException =
                UnknownHostException(Scrambler.decode(1, 91, if (w * 5 % w != 0) Decoder.decode(6, "") else "") + host)
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    companion object {
        @JvmStatic
        fun validateInput(a: Int, b: Int, c: String, d: String?): Int {
            // Throws when d is null, using c1.v's result as the parameter name; otherwise it
            // returns c1.u().
            Intrinsics.checkNotNullParameter(d, c1.v(a, b, c))
            return c1.u()
        }

        @JvmStatic
        fun validateArg(a: Int, b: String, c: String?): Int {
            Intrinsics.checkNotNullParameter(c, ScanHelper.decode(a, b))
            return ScanHelper.key()
        }

        @JvmStatic
        fun unmodifiableCopy(map: HashMap<*, *>): Int {
            // Only the copy is made, and the caller gets c1.u() rather than the map.
            Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
            return c1.u()
        }

        @JvmStatic
        fun appendSubstring(a: Int, b: Int, s: String, sb: StringBuilder): String {
            // Appends to sb in place and returns all of its text, not only the new part.
            sb.append(StringTable.decode(a, b, s))
            return sb.toString()
        }

        @JvmStatic
        fun substringTrimEnd(t: String, a: Int, b: Int): String {
            // Drops b characters from the front and a from the end, so ("hello", 1, 2) gives "ll";
            // if b exceeds length minus a, StringIndexOutOfBoundsException is thrown.
            return t.substring(b, t.length - a)
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            val sb = StringBuilder(a)
            sb.append(b).append(c)
            return sb.toString()
        }

        @JvmStatic
        fun buildString(a: String, num: Int, b: String): StringBuilder {
            // Example: ("x", 5, "y") gives a builder holding "x5y" that can still be appended to.
            return StringBuilder(a).append(num).append(b)
        }

        @JvmStatic
        fun mulAdd(a: Long, b: Long, c: Long, d: Long): Long {
            // Example: 2 * 3 + 4 + 5 gives 15, and overflow wraps without error.
            return a * b + c + d
        }

        @JvmStatic
        fun kindName(num: Int): String {
            // Only codes 1 to 7 have entries, and any other code throws NullPointerException.
            when (num) {
                1 -> return "None"
                2 -> return ""
                3 -> return ""
                4 -> return "MrzPassport"
                5 -> return "PhotoId"
                6 -> return "FullRecognition"
                7 -> return "BarcodeId"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun stateName(num: Int): String {
            // Codes 1 to 4 map to names, and anything else throws NullPointerException.
            when (num) {
                1 -> return "Empty"
                2 -> return "Uncertain"
                3 -> return "Valid"
                4 -> return "StageValid"
                else -> throw NullPointerException()
            }
        }

        // String-hiding members: the seeds are non-zero and the decoders give back their text
        @JvmStatic
        fun decryptStringD(seed: Int, input: String): String = input

        /**
         * As with decryptStringD, seed and step are ignored and input comes back unchanged.
         */
        @JvmStatic
        fun decryptStringC(seed: Int, step: Int, input: String): String = input

        /**
         * Returns the constant 1 on every call, as getFlagsL does.
         */
        @JvmStatic
        fun getFlagsV(): Int = 1

        @JvmStatic
        fun getFlagsL(): Int = 1

        /**
         * The result lies between b and b + a - 1, so a = 6 and b = 1 give 1 to 6. a must be
         * positive or nextInt throws IllegalArgumentException, and each call makes a new Random.
         */
        @JvmStatic
        fun randomInt(a: Int, b: Int): Int {
            return Random().nextInt(a) + b
        }
    }
}
