/*
 * Converts a trigger protobuf, or its raw bytes through parse, into a Group holding the trigger
 * type and each breakpoint mapped through breakpointConverter in list order.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Credential
import app.model4.Group
import com.dorlevan.configuration.infrastructure.messaging.proto.BreakpointProto
import com.dorlevan.configuration.infrastructure.messaging.proto.TriggerProto
import errors2.Parser

class TriggerConverter(val breakpointConverter: ModelConverter<Credential, BreakpointProto>) : Parser<Group>,
    ModelConverter<Group, TriggerProto> {

    override fun convert(trigger: TriggerProto): Group {
        return  Group(
            type = trigger.type,
            list = trigger.breakpointsList.map(breakpointConverter::convert)
        )
    }

    /**
     * Malformed bytes make parseFrom throw before any conversion runs.
     */
    override fun parse(bytes: ByteArray): Group {
        val trigger = TriggerProto.parseFrom(bytes)
        return convert(trigger)
    }
}
