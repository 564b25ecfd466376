/*
 * Converts a JSON object into a Payload and a ProtoMessage into bytes, and carries stateless
 * companion helpers for seeds, null checks, string building and arithmetic. read() consumes
 * exactly one JSON object, filling a Payload.Builder from two recognised keys and skipping all
 * other values. apply() encodes with the encoders held in EncoderSetup.config, and create()
 * returns the value supplied by ExecutorsRegistrar as a ScheduledExecutorService.
 */
package app.script

import android.util.Base64
import android.util.JsonReader
import codecs.EncoderSetup
import com.google.firebase.concurrent.ExecutorsRegistrar
import app.util.ScanHelper
import app.callback2.SessionComponent
import app.callback2.SessionData
import encoder.ObjectWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import json.JsonAdapters
import keys.KeyCodec
import kotlin.jvm.internal.Intrinsics
import model.Payload
import net.Mapper
import pipeline.Transformer
import proto.ProtoMessage
import scramble.Scrambler
import text.TextCodec

class ProtoJsonCodec : SessionComponent, JsonAdapters.JsonAdapter, Transformer, Mapper {
    @Throws(IOException::class)
    override fun read(r: JsonReader): Any? {
        val newBuilder = Payload.Builder()
        r.beginObject()
        while (r.hasNext()) {
            val name = r.nextName()
            // Keys are matched by hash first, then against their decoded text
            val index = when (name.hashCode()) {
                -734768633 -> {
                    val key = ScanHelper.key()
                    if (name == ScanHelper.decode(5, if (key * 4 % key != 0) Scrambler.decode(117, 52, "") else "")) 0 else -1
                }
                -567321830 -> {
                    val key = ScanHelper.key()
                    if (name == ScanHelper.decode(3, if (key * 3 % key == 0) "" else TextCodec.decodeShort(87, ""))) 1 else -1
                }
                else -> -1
            }
            // A name whose hash matches but whose text differs gets -1 like any unknown name, so
            // its value is skipped instead of failing the read.
            when (index) {
                0 -> newBuilder.setName(r.nextString())
                // Bytes arrive as Base64 text decoded with flag 2 (NO_WRAP), and malformed text
                // makes Base64.decode throw IllegalArgumentException.
                1 -> newBuilder.setBytes(Base64.decode(r.nextString(), 2))
                else -> r.skipValue()
            }
        }
        r.endObject()
        return newBuilder.build()
    }

    override fun apply(protoMessage: Any?): Any? {
        val message = protoMessage as ProtoMessage
        val config = EncoderSetup.config
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            // An IOException is caught here, so the caller receives whatever bytes were written
            // before it, possibly none.
            ObjectWriter(byteArrayOutputStream, config.objectEncoders, config.valueEncoders, config.fallbackEncoder).write(message)
        } catch (ignored: IOException) {}
        return byteArrayOutputStream.toByteArray()
    }

    override fun create(owner: SessionData): Any? {
        // Anything other than a ScheduledExecutorService from the supplier fails the cast with
        // ClassCastException.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }

    companion object {
        // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
        @JvmStatic
        fun seedOf(properties: Any?): Int {
            // Example: a null argument or an empty map hashes to 0 and yields 1, and any other
            // hash is returned unchanged.
            val h = properties.hashCode()
            return if (h == 0) 1 else h
        }
        @JvmStatic
        fun checkArgument(j: Int, k: String, l: String?): Int {
            // A null l throws here, named by the decoded text, before KeyCodec.key() is read.
            Intrinsics.checkNotNullParameter(l, KeyCodec.decode(j, k))
            return KeyCodec.key()
        }

        @JvmStatic
        fun unmodifiableCopy(data: HashMap<*, *>): Int {
            // The read-only copy is not returned; the caller receives KeyCodec.key().
            Collections.unmodifiableMap(HashMap<Any?, Any?>(data))
            return KeyCodec.key()
        }

        // Key of a field's descriptor properties, handed back as the next seed (never 0)
        @JvmStatic
        fun computeSeed(properties: HashMap<*, *>): Int {
            // Same rule as seedOf, but only a non-null HashMap is accepted.
            val h = properties.hashCode()
            return if (h == 0) 1 else h
        }

        @JvmStatic
        fun appendSlice(text: String, next: Int, len: Int, sb: StringBuilder): String {
            // sb changes in place, so the returned string holds everything appended earlier plus
            // the slice.
            sb.append(ScanHelper.slice(text, next, len))
            return sb.toString()
        }

        @JvmStatic
        fun scaleOffset(a: Float, b: Float, c: Float, d: Float): Float {
            // Example: (5 - 1) * 2 + 3 gives 11.
            return (a - b) * c + d
        }

        @JvmStatic
        fun fail(o: Any?, a: Int, b: Int, c: Int) {
            // Throws on every call, whatever the arguments.
            throw NullPointerException()
        }
    }
}
