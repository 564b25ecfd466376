package app.convert

import app.model4.MediaInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.EventProto
import errors2.Parser

// Converts the components associated with a trigger; they are stored as component events.
class AssociatedComponentConverter : Parser<MediaInfo>, app.convert2.ModelConverter<MediaInfo, EventProto> {

    override fun convert(proto: EventProto): MediaInfo = ModelConverter.toEvent(proto)

    override fun parse(bytes: ByteArray): MediaInfo = ModelConverter.parseEvent(bytes)
}
