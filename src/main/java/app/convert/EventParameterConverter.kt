package app.convert

import app.convert2.ModelConverter
import app.model4.LabeledRecord
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto
import errors2.Parser

// Converts the event parameters of a trigger; they are stored as variables.
class EventParameterConverter : Parser<LabeledRecord>, ModelConverter<LabeledRecord, VariableProto> {

    override fun convert(proto: VariableProto): LabeledRecord = MessageConverter2.toVariable(proto)

    override fun parse(bytes: ByteArray): LabeledRecord = MessageConverter2.parseVariableBytes(bytes)
}
