/*
 * Maps protobuf messages, already parsed or as raw bytes, to model objects, picking one of two
 * message kinds by the mode fixed at construction. The instance methods only dispatch on mode. The
 * companion functions copy the fields and can be called directly when the kind is known, and the
 * byte path reuses the same copying.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.LabeledRecord
import app.model4.Notice
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.StepBindingProto
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto
import errors2.Parser

/**
 * Convierte StepBindingProto cuando mode es 0 y VariableProto en cualquier otro caso.
 */
class MessageConverter2(@JvmField val mode: Int) : Parser<Any>, ModelConverter<Any, y_2> {

    override fun convert(proto: y_2): Any {
        return when (mode) {
            // A proto of the other kind fails this cast with ClassCastException, so callers must
            // pair the mode with the messages they pass.
            0 -> toStepBinding(proto as StepBindingProto)
            else -> toVariable(proto as VariableProto)
        }
    }

    override fun parse(bytes: ByteArray): Any {
        return when (mode) {
            0 -> parseStepBytes(bytes)
            else -> parseVariableBytes(bytes)
        }
    }

    companion object {

        @JvmStatic
        fun toStepBinding(proto: StepBindingProto): Notice {
            return Notice(
                proto.code,
                proto.type,
                proto.next,
                proto.processParentFirst
            )
        }

        @JvmStatic
        fun parseStepBytes(bytes: ByteArray): Notice {
            // Malformed bytes make parseFrom throw InvalidProtocolBufferException before any
            // mapping happens.
            val proto = StepBindingProto.parseFrom(bytes)
            return toStepBinding(proto)
        }

        @JvmStatic
        fun toVariable(proto: VariableProto): LabeledRecord {
            return LabeledRecord(
                proto.id,
                proto.name,
                proto.valueType,
                proto.value
            )
        }

        @JvmStatic
        fun parseVariableBytes(bytes: ByteArray): LabeledRecord {
            val proto = VariableProto.parseFrom(bytes)
            return toVariable(proto)
        }
    }
}
