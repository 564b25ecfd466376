/*
 * Holds a revision number, a title and two nested lists, and renders them through a hand-built
 * toString. Every property has a default, so kotlinx.serialization can build it from input that
 * omits any field. Each property is preceded by a decoded separator; the title is escaped, while
 * both lists render through their elements' own toString.
 */
package app.model4

import codec.TextCodec
import core.StringTable
import format.TextFormat
import kotlinx.serialization.Serializable
import strings.KeyedText
import util.Scrambler

@Serializable
data class ContentBlock(
    val revision: Int = 0,
    val title: String = "",
    val items: List<LabeledRecord> = emptyList(),
    val links: List<MediaInfo> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val w = TextCodec.seed()
        builder.append(TextCodec.decode(3, 44, if (w * 3 % w == 0) "" else TextCodec.decode(26, 64, "")))
            .append(revision)
        val w1 = TextCodec.seed()
        builder.append(TextCodec.decode(4, 12, if (w1 * 5 % w1 != 0) Scrambler.decode(76, "") else ""))
            .append(TextFormat.escape(title))
        val w2 = TextCodec.seed()
        builder.append(TextCodec.decode(6, 100, if (w2 * 5 % w2 != 0) KeyedText.decode(38, 101, "") else ""))
        val itemsText = if (items == null) {
            val nullSeed = TextCodec.seed()
            TextCodec.decode(5, 9, if (nullSeed * 2 % nullSeed != 0) StringTable.unscramble("", 77, 19) else "")
        } else {
            // List.toString brackets the elements and joins them with a comma and a space, so the
            // default empty list gives [] and each entry comes from LabeledRecord.toString.
            items.toString()
        }
        builder.append(itemsText)
        val w3 = TextCodec.seed()
        builder.append(TextCodec.decode(4, 26, if (w3 * 4 % w3 != 0) StringTable.unscramble("", 93, 25) else ""))
        val linksText = if (links == null) {
            val nullSeed = TextCodec.seed()
            TextCodec.decode(1, 66, if (nullSeed * 2 % nullSeed == 0) "" else StringTable.decode(101, ""))
        } else {
            links.toString()
        }
        // The builder and the links text go to a helper together with a closing brace.
        return androidx.datastore.preferences.protobuf.e_2.g(builder, linksText, '}')
    }
}
