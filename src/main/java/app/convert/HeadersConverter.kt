package app.convert

import app.convert2.ModelConverter
import app.model4.RequestHeaders
import com.dorlevan.configuration.infrastructure.messaging.proto.GroupProto
import errors2.Parser

// Converts an identified group of attributes: its id and its attributes.
class HeadersConverter : Parser<RequestHeaders>, ModelConverter<RequestHeaders, GroupProto> {

    override fun convert(proto: GroupProto): RequestHeaders = RequestHeaders(proto.id, proto.attributesMap)

    override fun parse(bytes: ByteArray): RequestHeaders = convert(GroupProto.parseFrom(bytes))
}
