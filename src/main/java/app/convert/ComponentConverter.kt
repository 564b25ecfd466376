/*
 * Turns breakpoint protobuf messages, either raw bytes or already parsed, into NamedList values
 * that hold the message name and its attributes, with each attribute converted by the shared
 * ModelConverter.
 */
package app.convert

import app.model4.NamedList
import app.model4.StringPair
import com.dorlevan.configuration.infrastructure.messaging.proto.AttributeProto
import com.dorlevan.configuration.infrastructure.messaging.proto.BreakpointProto
import app.convert2.ModelConverter as ProtoConverter
import errors2.Parser

class ComponentConverter(
    modelConverter: ModelConverter
) : ProtoConverter<NamedList, BreakpointProto>, Parser<NamedList> {

    /**
     * The cast is unchecked, so the supplied converter must work in attribute mode (mode 0),
     * because other modes read every input as an event message.
     */
    @Suppress("UNCHECKED_CAST")
    val attributeConverter: ProtoConverter<StringPair, AttributeProto> =
        modelConverter as ProtoConverter<StringPair, AttributeProto>

    override fun convert(proto: BreakpointProto): NamedList {
        return NamedList(
            proto.name,
            proto.attributesList.map(attributeConverter::convert)
        )
    }

    override fun parse(bs: ByteArray): NamedList {
        val proto = BreakpointProto.parseFrom(bs)
        return convert(proto)
    }
}
