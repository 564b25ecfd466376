/*
 * Converts KeyValueMessage protobufs, either parsed from bytes or passed in directly, into
 * KeyValue models that hold only the id and value. create passes the full collection that
 * SessionData.getAll returns for a_2.a_3 to the a_2 constructor. createRequest and createResponse
 * turn a string map into LabeledRequest and OptionedRequest objects, using keys and fixed strings
 * from ScanHelper and StringHelper transforms. get returns a value read from a measurement object.
 */
package app.measurement

import app.callback2.SessionComponent
import app.callback2.SessionData
import app.convert2.ModelConverter
import app.model4.KeyValue
import errors2.Parser
import app.strings.TextHelper
import app.text.StringHelper
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import com.google.mlkit.vision.common.internal.a_2
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.KeyValueMessage
import mapping.ClientFactory
import mapping.LabeledRequest
import mapping.OptionedRequest
import mapping.ResponseFactory

class ProtoItemConverter: ValueSupplier3<Any?>, ClientFactory, ResponseFactory, Parser<Any?>, ModelConverter<Any?, y_2?>,
    SessionComponent {
    override fun get(): Any? {
        val items = AppSettings.registeredSettings
        // The cast to mb_2 throws ClassCastException if nb_2.b.s() returns an object of another
        // type.
        val value = (nb_2.b.s() as mb_2).I()
        return value
    }

    override fun convert(source: y_2?): Any? {
        // The cast is unchecked, so a null source or any other protobuf type throws here.
        return convertProto(source as KeyValueMessage)
    }

    override fun create(sessionManager: SessionData): Any? {
        // The collection comes straight from getAll and is not filtered or copied here before it
        // is passed on.
        val set = sessionManager.getAll(a_2.a_3::class.java)
        return a_2(set)
    }

    override fun parse(data: ByteArray): Any? {
        return parseItem(data)
    }

    override fun createRequest(params: Map<String, String>): LabeledRequest {
        // A zero seed makes the remainder on the next line throw ArithmeticException.
        val labelSeed = ScanHelper.get2()
        // Indexing the map returns null for a missing key, so the label is optional.
        val label = params[ScanHelper.xorTransform(5,
            if (labelSeed * 3 % labelSeed != 0) ScanHelper.shiftTransform("", 28, 77) else "")]
        val nameSeed = ScanHelper.get2()
        // The name does not come from params; it is always the transform's output for fixed
        // inputs.
        val name = ScanHelper.xorTransform(2,
            if (nameSeed * 2 % nameSeed == 0) "" else c1.v(112, 13, ""))
        val valueSeed = ScanHelper.get2()
        // getValue throws NoSuchElementException if this key is absent, so callers must supply it.
        val value = params.getValue(ScanHelper.xorTransform(4,
            if (valueSeed * 2 % valueSeed != 0) ScanHelper.shiftTransform("", 68, 43) else ""))
        return LabeledRequest(label, name, value)
    }

    override fun createResponse(params: Map<String, String>): OptionedRequest {
        val keySeed = StringHelper.nextSeed()
        // The option is nullable, just like the label in createRequest.
        val option = params[StringHelper.decode(3, 36,
            if (keySeed * 5 % keySeed != 0) c1.v(55, 80, "") else "")]
        val labelSeed = StringHelper.nextSeed()
        // The label is a fixed decoded string and is not read from the map.
        val label = StringHelper.decode(5, 6,
            if (labelSeed * 4 % labelSeed != 0) TextHelper.decode(27, 94, "") else "")
        return OptionedRequest(option, label)
    }

    companion object {
        @JvmField
        val instance = ProtoItemConverter()
        /**
         * With no instance state, the primary and secondary instances are interchangeable.
         */
        @JvmField
        val secondaryInstance = ProtoItemConverter()

        @JvmStatic
        fun convertProto(source: KeyValueMessage): KeyValue {
            // Only id and value are copied; any other fields of the message are dropped.
            return KeyValue(source.id, source.value)
        }

        @JvmStatic
        fun parseItem(data: ByteArray): KeyValue {
            // Malformed bytes make parseFrom throw, and the exception reaches the caller of parse.
            val parseResult: KeyValueMessage = KeyValueMessage.parseFrom(data)
            return convertProto(parseResult)
        }
    }
}
