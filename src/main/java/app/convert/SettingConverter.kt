/*
 * Maps setting and group protobuf messages to ClientConfig and Attributes, with kind 0 selecting
 * SettingProto and any other kind GroupProto in both convert and parse. Each parse function
 * decodes with parseFrom and passes the message on to its convert function, and no state is kept.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Attributes
import app.model4.ClientConfig
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.GroupProto
import com.dorlevan.configuration.infrastructure.messaging.proto.SettingProto
import errors2.Parser

class SettingConverter(val kind: Int) : Parser<Any?> , ModelConverter<Any?, y_2> {

    /**
     * A message of the other type makes the cast throw ClassCastException.
     */
    override fun convert(message: y_2): Any? = when (kind) {
        0 -> convertSetting(message as SettingProto)
        else -> convertGroup(message as GroupProto)
    }

    override fun parse(bytes: ByteArray): Any? = when (kind) {
        0 -> parseSetting(bytes)
        else -> parseGroup(bytes)
    }

    companion object {
        /**
         * The names do not line up: the model's name comes from id, value from name and enabled
         * from isDefault.
         */
        fun convertSetting(proto: SettingProto): ClientConfig = ClientConfig(
            name = proto.id,
            value = proto.name,
            enabled = proto.isDefault,
            attributes = proto.getAttributesMap()
        )

        fun parseSetting(bytes: ByteArray): ClientConfig {
            val proto = SettingProto.parseFrom(bytes)
            return convertSetting(proto)
        }

        fun convertGroup(proto: GroupProto): Attributes = Attributes(
            id = proto.id,
            attributes = proto.getAttributesMap()
        )

        fun parseGroup(bytes: ByteArray): Attributes {
            val proto = GroupProto.parseFrom(bytes)
            return convertGroup(proto)
        }
    }
}
