/*
 * Decodes a FunctionMessage, either from bytes through parse or already parsed through convert,
 * into a Node. The Node holds the converted parameters, the function class name and the attribute
 * map.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Node
import app.model4.XmlElement
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementProto
import com.dorlevan.configuration.infrastructure.messaging.proto.FunctionMessage
import errors2.Parser

class FunctionMapper(
    private val parameterMapper: ModelConverter<XmlElement, ElementProto>
) : Parser<Node>, ModelConverter<Node, FunctionMessage> {
    override fun convert(source: FunctionMessage) = source.let {
            val className = it.functionClass
            val attributes = it.attributesMap
            val parameters = it.parametersList.map { protoParameter -> parameterMapper.convert(protoParameter) }
            // Parameters are read last but passed first, to match Node's positional constructor.
            // Each parameter goes through parameterMapper in its original order.
            Node(parameters, className, attributes)
        }


    override fun parse(bytes: ByteArray) = convert(FunctionMessage.parseFrom(bytes))
}
