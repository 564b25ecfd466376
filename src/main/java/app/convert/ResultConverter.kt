/*
 * Builds a result bundle from a protobuf result message: its next value plus each errors entry,
 * mapped in order through the injected route converter.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Bundle2
import app.model4.Notice
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultProto
import errors2.Parser

class ResultConverter(
    @JvmField val routeConverter: MessageConverter2
) : Parser<Bundle2>, ModelConverter<Bundle2, ResultProto> {

    override fun convert(proto: ResultProto): Bundle2 {
        return Bundle2(
            proto.next,
            proto.errorsList.map { routeConverter.convert(it) as Notice }
        )
    }

    /**
     * Satisface 'Parser.parse'. Delega al 'convert' principal.
     */
    override fun parse(bytes: ByteArray): Bundle2 {
        val proto = ResultProto.parseFrom(bytes)
        return convert(proto)
    }
}
