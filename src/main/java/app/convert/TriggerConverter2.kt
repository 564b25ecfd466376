/*
 * Builds a ContentBlock from a serialized Descriptor: parse decodes the protobuf bytes and
 * delegates to convert, which copies id and name and maps event parameters and associated
 * components element by element through the two injected converters.
 */
package app.convert

import app.convert2.ModelConverter
import errors2.Parser
import app.model4.ContentBlock
import app.model4.LabeledRecord
import app.model4.MediaInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.EventProto
import com.dorlevan.configuration.infrastructure.messaging.proto.Descriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto

class TriggerConverter2(
    parameterConverter: EventParameterConverter,
    componentConverter: AssociatedComponentConverter,
) : Parser<ContentBlock>, ModelConverter<ContentBlock, Descriptor> {

    val parameterConverter: ModelConverter<LabeledRecord, VariableProto> = parameterConverter
    val componentConverter: ModelConverter<MediaInfo, EventProto> = componentConverter

    override fun parse(bytes: ByteArray): ContentBlock {
        val descriptor = Descriptor.parseFrom(bytes)
        return convert(descriptor)
    }

    /**
     * Lists keep source order; an empty repeated field yields an empty list, since protobuf list
     * getters return empty lists rather than null.
     */
    override fun convert(model: Descriptor): ContentBlock =
        ContentBlock(
            revision = model.id,
            title = model.name,
            items = model.eventParametersList.map { parameterConverter.convert(it) },
            links = model.associatedComponentsList.map { componentConverter.convert(it) },
        )
}
