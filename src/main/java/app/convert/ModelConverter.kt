/*
 * Converts protobuf messages into model values, with mode choosing between attribute messages
 * (mapped to StringPair) and event messages (mapped to MediaInfo), both for parsed messages and
 * for raw bytes. It also rewrites text by scanning it with findBoundary and inserting a generated
 * header and a numbered segment at each boundary, then resuming the scan past what it inserted.
 * findBoundary runs three case-insensitive regex searches and takes the earliest match through
 * minNonNegative. For matches of the first or third pattern, it also requires the text up to the
 * next delimiter to be blank.
 */
package app.convert

import app.model4.MediaInfo
import app.model4.StringPair
import builders.BuilderTail as BuilderDecoder
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AttributeProto
import com.dorlevan.configuration.infrastructure.messaging.proto.EventProto
import app.convert2.ModelConverter as ProtoConverter
import decoding.PatternDecoder
import errors2.Parser
import kotlin.math.min
import messages.ErrorMessages
import text.StringDecoder
import text.TextUtil

// Mode 0 handles attribute messages, any other mode handles event messages.
class ModelConverter(val mode: Int) : Parser<Any>, ProtoConverter<Any, y_2> {

    /**
     * The cast follows the mode, so a message of the other kind fails with a ClassCastException
     * and is not converted.
     */
    override fun convert(proto: y_2): Any = when (mode) {
        0 -> toAttribute(proto as AttributeProto)
        else -> toEvent(proto as EventProto)
    }

    // Inserts a numbered segment after every boundary found by findBoundary.
    fun reformat(s: String): String {
        var formattedString = s
        // section counts the boundaries handled so far, starting at 0, and numbers each header and
        // segment that gets inserted.
        var section = 0
        var offset = 0

        var start = findBoundary(offset, formattedString)
        while (start != -1) {
            // The tokens are placeholders inside the templates, and the replace calls below swap
            // them for the mode and the current section number.
            val modeToken = StringDecoder.decode("", 52, 5)
            val sectionToken = StringDecoder.decode("", 124, 2)

            val builder = StringBuilder()
            ErrorMessages.appendDecoded("", 24, 5, builder, sectionToken)
            ErrorMessages.appendDecoded("", 80, 4, builder, sectionToken)
            ErrorMessages.appendDecoded("", 73, 5, builder, sectionToken)
            ErrorMessages.appendDecoded("", 47, 5, builder, modeToken)
            ErrorMessages.appendDecoded("", 2, 5, builder, sectionToken)
            val headerTemplate = BuilderDecoder.finish("", 45, 3, builder)

            val segmentBuilder = StringBuilder()
            ErrorMessages.appendDecoded("", 67, 3, segmentBuilder, sectionToken)
            val segmentTemplate = BuilderDecoder.finish("", 22, 4, segmentBuilder)

            // Line breaks are stripped after trimIndent, so the header and the segment each go in
            // as a single line.
            val header = headerTemplate
                .replace(modeToken, mode.toString())
                .replace(sectionToken, section.toString())
                .trimIndent()
                .replace("\r", "")
                .replace("\n", "")
            val tokenSegment = segmentTemplate
                .replace(sectionToken, section.toString())
                .trimIndent()
                .replace("\r", "")
                .replace("\n", "")

            // The segment goes in right after the character at start, so a boundary at 10 places
            // it beginning at index 11.
            val marker = start + 1
            formattedString = TextUtil.combine(
                header,
                "\n",
                formattedString.substring(0, marker) + tokenSegment + formattedString.substring(marker, formattedString.length)
            )

            // Moves the scan past the inserted material: with start 10, a 20-character header and
            // a 5-character segment, the next search begins at 35.
            section++
            offset = tokenSegment.length + header.length + start
            start = findBoundary(offset, formattedString)
        }
        return formattedString
    }

    override fun parse(bs: ByteArray): Any = when (mode) { 0 -> parseAttribute(bs); else -> parseEvent(bs) }

    companion object {
        @JvmStatic
        fun toAttribute(attribute: AttributeProto): StringPair = StringPair(attribute.name, attribute.value)

        @JvmStatic
        fun parseAttribute(bs: ByteArray): StringPair = toAttribute(AttributeProto.parseFrom(bs))

        @JvmStatic
        fun toEvent(event: EventProto): MediaInfo {
            return MediaInfo(
                event.sequenceId,
                event.componentTag,
                event.componentId,
                event.eventType,
                event.viewId,
                event.visualArea,
                event.contextId
            )
        }

        @JvmStatic
        fun parseEvent(bs: ByteArray): MediaInfo = toEvent(EventProto.parseFrom(bs))

        // Returns the position of the next boundary at or after i, or -1 when there is none.
        @JvmStatic
        fun findBoundary(i: Int, s: String): Int {
            val option = RegexOption.IGNORE_CASE
            val regex1 = Regex(PatternDecoder.decode(5, 24, ""), option)
            // Each search starts at i, and a missing match becomes -1 so that minNonNegative
            // ignores it.
            val first1 = regex1.find(s, i)?.range?.first ?: -1
            val regex2 = Regex(PatternDecoder.decode(2, 92, ""), option)
            val first2 = regex2.find(s, i)?.range?.first ?: -1
            val regex3 = Regex(PatternDecoder.decode(2, 51, ""), option)
            val first3 = regex3.find(s, i)?.range?.first ?: -1

            val idx = minNonNegative(arrayListOf(first1, first2, first3))

            // When the second pattern gives the earliest match, its result is returned without the
            // blank-content check below.
            if (first2 != -1 && first2 == idx)
                return s.indexOf("", first2)

            val endK = if (idx != -1) s.indexOf("", idx) else -1
            if (endK != -1) {
                val endV = s.indexOf("", endK)
                // If no closing position follows endK, there is no usable boundary.
                if (endV == -1) return -1
                val content = s.substring(endK + 1, endV).replace("\r", "").replace("\n", "")
                // Only blank text between the two positions, ignoring line breaks and surrounding
                // spaces, makes endV the boundary; otherwise the search starts again from endK.
                if (content.trim().trimIndent().isEmpty())
                    return endV
                return findBoundary(endK, s)
            }
            return -1
        }

        // Smallest non-negative value of the list, or -1 if there is none.
        @JvmStatic
        fun minNonNegative(list: ArrayList<Int>): Int {
            // For [7, -1, 3] this yields 3, and for an empty list or a list of only -1 values it
            // stays -1.
            var result = -1
            for (value in list) {
                if (value >= 0) {
                    result = if (result >= 0) min(result, value) else value
                }
            }
            return result
        }
    }
}
