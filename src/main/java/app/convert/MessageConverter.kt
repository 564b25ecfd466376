/*
 * Turns component or action protobuf messages, given parsed or as raw bytes, into XmlNode trees or
 * Group2 records, with kind choosing the path for every call. Nested breakpoints and steps go
 * through the shared itemConverter, and the results are cast to NamedList or Envelope, so that
 * converter must return those types.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Envelope
import app.model4.Group2
import app.model4.NamedList
import app.model4.XmlNode
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ActionProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentProto
import errors2.Parser

// kind 0 converts components; any other value converts actions.
class MessageConverter(
    val itemConverter: ModelConverter<Any?, y_2>,
    val kind: Int
) : Parser<Any?>, ModelConverter<Any?, y_2> {
    /**
     * With kind 0 the message must be a ComponentProto, and any other kind needs an ActionProto; a
     * mismatch throws ClassCastException at the cast.
     */
    override fun convert(message: y_2): Any? {
        return when (kind) {
            0 -> toComponent(message as ComponentProto)
            else -> toStep(message as ActionProto)
        }
    }

    override fun parse(bytes: ByteArray): Any? {
        return when (kind) {
            0 -> decodeComponent(bytes)
            else -> decodeStep(bytes)
        }
    }

    /**
     * Recurses through child components, so three levels of components give three levels of nested
     * XmlNodes, while breakpoints are handed off rather than recursed.
     */
    fun toComponent(component: ComponentProto): XmlNode {
        return XmlNode(
            tag = component.name,
            attributes = component.attributesMap,
            text = component.componentClass,
            children = component.componentsList.map(::toComponent),
            extras = component.breakpointsList.map { itemConverter.convert(it) as NamedList },
        )
    }

    fun decodeComponent(bytes: ByteArray): XmlNode {
        val component = ComponentProto.parseFrom(bytes)
        return toComponent(component)
    }

    fun toStep(step: ActionProto): Group2 {
        return Group2(
            heading = step.id,
            subheading = step.next,
            footer = step.onErrorNext,
            items = step.stepsList.map { itemConverter.convert(it) as Envelope }
        )
    }

    fun decodeStep(bytes: ByteArray): Group2 {
        val step = ActionProto.parseFrom(bytes)
        return toStep(step)
    }
}
