/*
 * Maps a protobuf step message to an envelope by copying its scalar fields and converting the
 * optional function and onError submessages through the two injected converters.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Envelope
import com.dorlevan.configuration.infrastructure.messaging.proto.StepProto
import errors2.Parser

class StepConverter(
    @JvmField val functionConverter: FunctionMapper,
    @JvmField val onErrorConverter: ResultConverter
) : Parser<Envelope>, ModelConverter<Envelope, StepProto> {


    override fun convert(proto: StepProto): Envelope {
        return Envelope(
            code = proto.id,
            token = proto.functionType,
            config = if (proto.hasFunction()) {
                // Unset message getters return a default instance, so the hasFunction check makes
                // an absent function null rather than a converted empty message.
                functionConverter.convert(proto.function)
            } else {
                null
            },
            label = proto.nextStep,
            metadata = if (proto.hasOnError()) {
                // The same presence rule applies to onError.
                onErrorConverter.convert(proto.onError)
            } else {
                null
            }
        )
    }

    /**
     * Satisface 'Parser.parse'. Delega al 'convert' principal.
     */
    override fun parse(bytes: ByteArray): Envelope {
        val proto = StepProto.parseFrom(bytes)
        return convert(proto)
    }
}
