/*
 * Turns protobuf messages into model objects, either from an already parsed message through
 * convert or from raw bytes through parse. The kind chosen at construction selects the type for
 * both: 0 is ElementProto to XmlElement, 1 is ValueProto to Counter, and any other value is
 * ComponentProto to TreeNode. The stateless companion functions do the work, and each parse
 * function decodes with parseFrom and hands the result to its convert function.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Counter
import app.model4.TreeNode
import app.model4.XmlElement
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ValueProto
import errors2.Parser

// Protobuf to model converter
// Converts ElementProto, ValueProto and ComponentProto messages to models
class ComponentConverter2(val kind: Int) : ModelConverter<Any?, y_2>, Parser<Any?> {

    /**
     * The message must be of the type that kind selects, or the cast throws ClassCastException;
     * for example, kind 7 with an ElementProto fails in the else branch.
     */
    override fun convert(message: y_2): Any? = when (kind) {
        0 -> convertElement(message as ElementProto)
        1 -> convertValue(message as ValueProto)
        else -> convertComponent(message as ComponentProto)
    }

    override fun parse(bytes: ByteArray): Any? = when (kind) {
        0 -> parseElement(bytes)
        1 -> parseValue(bytes)
        else -> parseComponent(bytes)
    }

    companion object {
        /**
         * Builds the tree depth first: each entry of parametersList becomes a child through this
         * same function, so the result nests exactly as deep as the message.
         */
        fun convertElement(proto: ElementProto): XmlElement = XmlElement(
            children = proto.parametersList.map { convertElement(it) },
            tagName = proto.tag,
            attributes = proto.getAttributesMap()
        )

        /**
         * Malformed bytes make parseFrom throw InvalidProtocolBufferException, which passes
         * through to the caller.
         */
        fun parseElement(bytes: ByteArray): XmlElement {
            val proto = ElementProto.parseFrom(bytes)
            return convertElement(proto)
        }

        fun convertValue(proto: ValueProto): Counter = Counter(
            label = proto.value,
            count = proto.version
        )

        fun parseValue(bytes: ByteArray): Counter {
            val proto = ValueProto.parseFrom(bytes)
            return convertValue(proto)
        }

        /**
         * visualAreasList is converted recursively in the same way, one TreeNode per nested
         * ComponentProto.
         */
        fun convertComponent(proto: ComponentProto): TreeNode = TreeNode(
            name = proto.name,
            size = proto.size,
            isWrapper = proto.isWrapper,
            orientation = proto.orientation,
            distribution = proto.distribution,
            visualAreas = proto.visualAreasList.map { convertComponent(it) },
            attributes = proto.getAttributesMap()
        )

        fun parseComponent(bytes: ByteArray): TreeNode {
            val proto = ComponentProto.parseFrom(bytes)
            return convertComponent(proto)
        }
    }

}
