/*
 * Turns protobuf alias-list and element messages into model objects, either from an already parsed
 * message through convert or from raw bytes through parse. The kind fixed at construction picks
 * the branch for both entry points. Each nested message goes to the delegate, and every result is
 * cast to the model type its list expects.
 */
package app.convert

import app.convert2.ModelConverter
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasesMessage
import com.dorlevan.configuration.infrastructure.storage.proto.ElementMessage
import app.model4.ConfigurationEntries
import app.model4.KeyIndex
import app.model4.Record
import app.model4.Report

// kind 0 maps alias lists, any other kind maps elements; children go through the delegate.
class MessageMapper(
    private val delegate: ModelConverter<*, y_2>,
    private val kind: Int,
) : errors2.Parser<Any?>, ModelConverter<Any?, y_2> {
    /**
     * A message whose type does not match the configured kind fails its cast with a
     * ClassCastException; it is not skipped.
     */
    override fun convert(message: y_2): Any? = when (kind) {
        0 -> convertAliases(message as AliasesMessage)
        else -> convertElement(message as ElementMessage)
    }

    override fun parse(bytes: ByteArray): Any? = when (kind) {
        0 -> parseAliases(bytes)
        else -> parseElement(bytes)
    }

    /**
     * Both repeated lists keep their order, and empty lists give empty model lists. The delegate
     * must return a KeyIndex for every alias, or the cast throws.
     */
    fun convertAliases(aliases: AliasesMessage): ConfigurationEntries =
        ConfigurationEntries(
            items = aliases.registersAliasesList.map { delegate.convert(it) as KeyIndex },
            extras = aliases.arraysAliasesList.map { delegate.convert(it) as KeyIndex },
        )

    fun parseAliases(bytes: ByteArray): ConfigurationEntries =
        convertAliases(AliasesMessage.parseFrom(bytes))

    /**
     * The attributes map is taken straight from the message getter.
     */
    fun convertElement(element: ElementMessage): Report =
        Report(
            name = element.name,
            elements = element.elementsList.map { delegate.convert(it) as Record },
            attributes = element.attributesMap,
        )

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is not caught
     * here.
     */
    fun parseElement(bytes: ByteArray): Report =
        convertElement(ElementMessage.parseFrom(bytes))
}
