package app.convert

import app.convert2.ModelConverter
import app.model4.TransactionRecord
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto
import errors2.Parser

// Converts the user properties of a tracking container, with the trigger events they are bound to.
class UserPropertyConverter(
    @JvmField val eventMapper: RecordMapper
) : Parser<TransactionRecord>, ModelConverter<TransactionRecord, VariableProto> {

    override fun convert(proto: VariableProto): TransactionRecord =
        TransactionRecord(
            proto.id,
            proto.name,
            proto.valueType,
            proto.value,
            proto.description,
            proto.associatedTriggerEventsList.map { eventMapper.convertEvent(it) }
        )

    override fun parse(bytes: ByteArray): TransactionRecord = convert(VariableProto.parseFrom(bytes))
}
