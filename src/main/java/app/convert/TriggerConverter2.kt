package app.convert

import app.convert2.ModelConverter
import errors2.Parser
import app.model4.ContentBlock
import app.model4.LabeledRecord
import app.model4.MediaInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentDescriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.Descriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.ParameterDescriptor

class TriggerConverter2(
    parameterConverter: EventParameterConverter,
    componentConverter: AssociatedComponentConverter,
) : Parser<ContentBlock>, ModelConverter<ContentBlock, Descriptor> {

    val parameterConverter: ModelConverter<LabeledRecord, ParameterDescriptor> = parameterConverter
    val componentConverter: ModelConverter<MediaInfo, ComponentDescriptor> = componentConverter

    override fun fromBytes(bytes: ByteArray): ContentBlock {
        val descriptor = Descriptor.parseFrom(bytes)
        return convert(descriptor)
    }

    override fun convert(model: Descriptor): ContentBlock =
        ContentBlock(
            triggerId = model.id,
            triggerName = model.name,
            eventParameters = model.eventParametersList.map { parameterConverter.convert(it) },
            associatedComponents = model.associatedComponentsList.map { componentConverter.convert(it) },
        )
}
