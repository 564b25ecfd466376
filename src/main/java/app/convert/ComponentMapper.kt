/*
 * Builds a SearchResult model from a ComponentMessage. The id, type, action and onload fields are
 * copied directly, and four repeated fields go through two injected mappers. elementMapper handles
 * both inputs and outputs, and eventMapper handles both events and messages, so each pair shares
 * one conversion rule.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.KeyValue2
import app.model4.Link
import app.model4.SearchResult
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.KeyValueMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessMessage
import errors2.Parser

class ComponentMapper(
    private val elementMapper: ModelConverter<KeyValue2, KeyValueMessage>,
    private val eventMapper: ModelConverter<Link, ProcessMessage>
) : Parser<SearchResult>,
    ModelConverter<SearchResult, ComponentMessage> {
    override fun convert(source: ComponentMessage): SearchResult = source.let {
        val id = it.id
        val type = it.type
        val action = it.action
        val onload = it.onload
        val inputs = it.inputsList.map { inputParameter -> elementMapper.convert(inputParameter) }
        val outputs = it.outputsList.map { outputParameter -> elementMapper.convert(outputParameter) }
        val events = it.eventsList.map { event -> eventMapper.convert(event) }
        val messages = it.messagesList.map { message -> eventMapper.convert(message) }
        // Each list keeps the message's element order, and an absent repeated field gives an empty
        // list. The positional order must match the SearchResult constructor.
        SearchResult(id, type, action, onload, inputs, outputs, events, messages)
    }

    override fun parse(bytes: ByteArray): SearchResult = convert(ComponentMessage.parseFrom(bytes))
}
