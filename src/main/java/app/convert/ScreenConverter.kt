/*
 * Maps a protobuf screen message, given directly or as bytes, to sequence data by copying its
 * scalar fields and converting each component through the injected component converter.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.SequenceData
import com.dorlevan.configuration.infrastructure.messaging.proto.ScreenProto
import errors2.Parser

class ScreenConverter(@JvmField val componentConverter: MessageConverter) :
    Parser<SequenceData>, ModelConverter<SequenceData, ScreenProto> {

    override fun convert(proto: ScreenProto): SequenceData {
        return SequenceData(
            proto.sequence,
            proto.visualArea,
            proto.view,
            proto.componentsList.map { componentConverter.convert(it) as app.model4.XmlNode },
            proto.name
        )
    }

    /**
     * Satisface 'Parser.parse'. Delega al 'convert' principal.
     */
    override fun parse(bytes: ByteArray): SequenceData {
        val proto = ScreenProto.parseFrom(bytes)
        return convert(proto)
    }
}
