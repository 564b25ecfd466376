package app.convert

import app.convert2.ModelConverter
import app.model4.Identity
import com.dorlevan.configuration.infrastructure.messaging.proto.g0_2
import errors2.Parser

// Converts the script lambdas of an application: their id, kind and script.
class LambdaConverter : Parser<Identity>, ModelConverter<Identity, g0_2> {

    override fun convert(proto: g0_2): Identity = Identity(proto.id, proto.type, proto.value)

    override fun parse(bytes: ByteArray): Identity = convert(g0_2.parseFrom(bytes))
}
