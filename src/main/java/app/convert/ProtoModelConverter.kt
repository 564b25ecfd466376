/*
 * Maps step, resource and view protobuf messages to Endpoint, Endpoint2 and TextEntry, chosen by
 * kind (0, 1, anything else) in both convert and parse. The same kind value also acts as the run
 * limit when trimStackTrace shortens a stack trace through collapseRepeats.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Endpoint
import app.model4.Endpoint2
import app.model4.TextEntry
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ResourceProto
import com.dorlevan.configuration.infrastructure.messaging.proto.StepBindingProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ViewProto
import errors2.Parser
import trace.ModelFactory

// Protobuf to model converter
// Converts StepProto, ResourceProto and ViewProto messages to models
class ProtoModelConverter(val kind: Int) : trace.ModelFactory, ModelConverter<Any?, y_2>, errors2.Parser<Any?> {

    override fun convert(message: y_2): Any? = when (kind) {
        0 -> convertStep(message as StepBindingProto)
        1 -> convertResource(message as ResourceProto)
        else -> convertView(message as ViewProto)
    }

    override fun parse(bytes: ByteArray): Any? = when (kind) {
        0 -> parseStep(bytes)
        1 -> parseResource(bytes)
        else -> parseView(bytes)
    }

    /**
     * Returns the trimmed array only when collapsing removed frames; otherwise the caller gets the
     * original array itself back.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val trimmed = collapseRepeats(elements, kind)
        if (trimmed.size < elements.size) {
            return trimmed
        }
        return elements
    }

    companion object {
        // Collapses repeated runs of frames, keeping at most maxRun consecutive copies of each run.
        fun collapseRepeats(input: Array<StackTraceElement>, maxRun: Int): Array<StackTraceElement> {
            // Maps each frame to the index where it was last seen, so a new sighting at i points
            // to a possible repeating block of length i minus that index.
            val seen = HashMap<StackTraceElement, Int>()
            // Sized like the input because outIdx never passes i, so every write fits; only the
            // first outIdx slots are returned.
            val output = input.copyOf()
            var outIdx = 0
            var runLength = 1
            var i = 0
            while (i < input.size) {
                val elem = input[i]
                val lastIdx = seen[elem]
                var isRepeat = false
                if (lastIdx != null) {
                    val rewindAmount = i - lastIdx
                    // The whole candidate block must fit before the end of the input to be
                    // compared frame by frame.
                    val withinBounds = i + rewindAmount <= input.size
                    if (withinBounds) {
                        var allMatch = true
                        for (offset in 0 until rewindAmount) {
                            if (input[lastIdx + offset] != input[i + offset]) {
                                allMatch = false
                                break
                            }
                        }
                        isRepeat = allMatch
                    }
                }
                // For A,B,A,B,A,B,C with maxRun 2, A and B are copied; at i 2 the block A,B
                // repeats and is copied, with runLength rising to 2; at i 4 it repeats again and
                // is skipped; then C is copied, giving A,B,A,B,C. With a maxRun of 0 or 1, only
                // the first copy of a block is kept.
                if (isRepeat) {
                    val skip = i - lastIdx!!
                    if (runLength < maxRun) {
                        System.arraycopy(input, i, output, outIdx, skip)
                        outIdx += skip
                        runLength++
                    }
                    // i jumps past the whole block whether or not it was kept, and seen moves to i
                    // so that the next block is compared with this one.
                    seen[elem] = i
                    i += skip
                } else {
                    output[outIdx++] = input[i]
                    // Any frame that does not repeat resets the count, so a later run of the same
                    // block may again keep up to maxRun copies.
                    runLength = 1
                    seen[elem] = i
                    i++
                }
            }
            return output.copyOfRange(0, outIdx)
        }

        fun convertStep(proto: StepBindingProto): Endpoint = Endpoint(
            host = proto.type,
            path = proto.code,
            query = proto.next,
            secure = proto.processParentFirst
        )

        fun parseStep(bytes: ByteArray): Endpoint {
            val proto = StepBindingProto.parseFrom(bytes)
            return convertStep(proto)
        }

        fun convertResource(proto: ResourceProto): Endpoint2 = Endpoint2(
            host = proto.id,
            path = proto.hash,
            query = proto.format,
            fragment = proto.srcFile,
            secure = proto.remote
        )

        fun parseResource(bytes: ByteArray): Endpoint2 {
            val proto = ResourceProto.parseFrom(bytes)
            return convertResource(proto)
        }

        fun convertView(proto: ViewProto): TextEntry = TextEntry(
            name = proto.id,
            label = proto.viewThemeName,
            hint = proto.layoutName,
            tags = proto.visualAreasList
        )

        fun parseView(bytes: ByteArray): TextEntry {
            val proto = ViewProto.parseFrom(bytes)
            return convertView(proto)
        }
    }
}
