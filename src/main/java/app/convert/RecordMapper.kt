/*
 * Maps three flat protobuf messages, aliases, processes and events, onto the KeyIndex, Link and
 * RankedItem models, copying field by field with no nested conversion. convert starts from a
 * parsed message, and parse starts from bytes. Both dispatch on the kind fixed at construction, so
 * one instance serves a single message type. Kind 0 yields the KeyIndex values that
 * MessageMapper's alias branch casts its delegate results to.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.KeyIndex
import app.model4.Link
import app.model4.RankedItem
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.EventMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ProcessMessage

// kind 0 maps aliases, 1 maps processes, any other kind maps events.
class RecordMapper(
    private val kind: Int,
) : errors2.Parser<Any?>, ModelConverter<Any?, y_2> {
    /**
     * Passing a message type other than the one the kind selects throws a ClassCastException at
     * the cast.
     */
    override fun convert(message: y_2): Any? = when (kind) {
        0 -> convertAlias(message as AliasMessage)
        1 -> convertProcess(message as ProcessMessage)
        else -> convertEvent(message as EventMessage)
    }

    override fun parse(bytes: ByteArray): Any? = when (kind) {
        0 -> parseAlias(bytes)
        1 -> parseProcess(bytes)
        else -> parseEvent(bytes)
    }

    /**
     * The alias value becomes the index; the name is carried over unchanged.
     */
    fun convertAlias(alias: AliasMessage): KeyIndex =
        KeyIndex(
            name = alias.name,
            index = alias.value,
        )

    fun parseAlias(bytes: ByteArray): KeyIndex =
        convertAlias(AliasMessage.parseFrom(bytes))

    /**
     * The message name becomes the label, and its process field becomes the href.
     */
    fun convertProcess(process: ProcessMessage): Link =
        Link(
            label = process.name,
            href = process.process,
        )

    fun parseProcess(bytes: ByteArray): Link =
        convertProcess(ProcessMessage.parseFrom(bytes))

    /**
     * The event id becomes the rank. For example, id 3 with name "start" gives RankedItem(rank =
     * 3, label = "start").
     */
    fun convertEvent(event: EventMessage): RankedItem =
        RankedItem(
            rank = event.eventId,
            label = event.eventName,
        )

    /**
     * Malformed bytes make parseFrom throw, and the exception reaches the caller.
     */
    fun parseEvent(bytes: ByteArray): RankedItem =
        convertEvent(EventMessage.parseFrom(bytes))
}
