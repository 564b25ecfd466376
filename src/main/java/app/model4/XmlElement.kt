/*
 * Models a tree of elements, each with an optional tag name, a map of attributes and child
 * elements of the same type. Its toString appends a decoded opening and the tag, then each
 * attribute as escaped key, separator, escaped value and closing quote, and finally hands the
 * children to a helper.
 */
package app.model4

import codec.TextCodec
import com.google.android.gms.internal.measurement.c1
import core.StringTable
import crypt.TextCrypt
import format.TextFormat
import kotlinx.serialization.Serializable

@Serializable
data class XmlElement(
    val tagName: String? = null,
    val attributes: Map<String, String> = emptyMap(),
    val children: List<XmlElement> = emptyList(),
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val w = TextCodec.seed()
        builder.append(TextCodec.decode(4, 48, if (w * 3 % w == 0) "" else TextFormat.decode(19, 45, "")))
        // A null tagName, the default, takes the decoded branch; otherwise the tag goes to a
        // helper along with a fresh builder and a quote character.
        val tagText = if (tagName == null) {
            val nullSeed = TextCodec.seed()
            TextCodec.decode(4, 2, if (nullSeed * 2 % nullSeed != 0) c1.v(45, 114, "") else "")
        } else {
            androidx.datastore.preferences.protobuf.e_2.e(tagName, StringBuilder(""), '"')
        }
        builder.append(tagText)
        val w1 = TextCodec.seed()
        builder.append(TextCodec.decode(2, 62, if (w1 * 3 % w1 != 0) StringTable.decode(75, "") else ""))
        // Entries keep the map's iteration order; an empty map yields an empty list, so the join
        // adds nothing.
        val attributeTexts = attributes.entries.map { entry ->
            val keyPart = StringBuilder("").append(TextFormat.escape(entry.key))
            val entrySeed = TextCodec.seed()
            keyPart.append(TextCodec.decode(5, 92, if (entrySeed * 3 % entrySeed != 0) StringTable.unscramble("", 17, 1) else ""))
                .append(TextFormat.escape(entry.value)).append('"').toString()
        }
        builder.append(attributeTexts.joinToString(""))
        val w2 = TextCodec.seed()
        return androidx.camera.lifecycle.b_2.f(
            builder.append(TextCodec.decode(1, 79, if (w2 * 2 % w2 == 0) "" else TextCrypt.decode(24, ""))),
            children,
            '}'
        )
    }
}
