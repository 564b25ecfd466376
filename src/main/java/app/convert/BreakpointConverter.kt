package app.convert

import app.convert2.ModelConverter
import app.model4.Credential
import com.dorlevan.configuration.infrastructure.messaging.proto.BreakpointProto
import errors2.Parser

// Converts the layout breakpoints of an application: their name, size and whether each is the base one.
class BreakpointConverter : Parser<Credential>, ModelConverter<Credential, BreakpointProto> {

    override fun convert(proto: BreakpointProto): Credential = Credential(proto.name, proto.size, proto.base)

    override fun parse(bytes: ByteArray): Credential = convert(BreakpointProto.parseFrom(bytes))
}
