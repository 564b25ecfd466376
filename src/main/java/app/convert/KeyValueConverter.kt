package app.convert

import app.convert2.ModelConverter
import app.model4.KeyValue2
import com.dorlevan.configuration.infrastructure.messaging.proto.KeyValueMessage
import errors2.Parser

// Converts the registers bound to an interface (its inputs and outputs): the register's id and value.
class KeyValueConverter : Parser<KeyValue2>, ModelConverter<KeyValue2, KeyValueMessage> {

    override fun convert(proto: KeyValueMessage): KeyValue2 = KeyValue2(proto.id, proto.value)

    override fun parse(bytes: ByteArray): KeyValue2 = convert(KeyValueMessage.parseFrom(bytes))
}
