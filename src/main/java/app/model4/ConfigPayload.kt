/*
 * Holds a serializable payload made of a title, an optional subtitle and hint, two TreeNode lists
 * and a string map, and renders it as text. toString writes the fields in a fixed order: title,
 * subtitle, hint, items, extras, then the metadata entries. Before each field it adds a fragment
 * from TextCipher.decode, and it draws a fresh TextCipher.nextSeed just before each fragment.
 * BuilderCipher.finish then turns the builder into the returned string.
 */
package app.model4

import androidx.datastore.preferences.protobuf.e_2
import app.BuilderCipher
import app.KeyCipher
import cipher.TextCipher
import codec.JsonCodec
import com.google.android.gms.internal.measurement.c1
import crypt.ShiftCipher
import kotlinx.serialization.Serializable
import strings.StringHelper
import text.TableCipher

/**
 * Every property has a default, so kotlinx.serialization accepts input with missing fields, and
 * ConfigPayload() starts with an empty title, empty lists and an empty map.
 */
@Serializable
data class ConfigPayload(
    val title: String = "",
    val subtitle: String? = null,
    val hint: String? = null,
    val items: List<TreeNode> = emptyList(),
    val extras: List<TreeNode> = emptyList(),
    val metadata: Map<String, String> = emptyMap()
) {
    // Builds a JSON-like text whose punctuation and keys come from encoded fragments
    override fun toString(): String {
        val builder = StringBuilder()
        val seed0 = TextCipher.nextSeed()
        // For a nonzero seed0 where the product does not overflow, seed0 * 4 % seed0 is 0, so the
        // empty string is passed. For example, seed0 = 3 gives 12 % 3 = 0. Each later fragment
        // picks its argument with the same kind of test.
        builder.append(TextCipher.decode(2, if (seed0 * 4 % seed0 != 0) c1.v(90, 60, "") else ""))
            .append(JsonCodec.escape(title))
        val seed1 = TextCipher.nextSeed()
        builder.append(TextCipher.decode(2, if (seed1 * 5 % seed1 == 0) "" else KeyCipher.decodeShifted("", 5, 116)))
        builder.append(
            if (subtitle == null) {
                val seed2 = TextCipher.nextSeed()
                TextCipher.decode(2, if (seed2 * 5 % seed2 == 0) "" else TableCipher.decode(60, ""))
            } else {
                e_2.e(subtitle, StringBuilder(""), '"')
            }
        )
        val seed2 = TextCipher.nextSeed()
        builder.append(TextCipher.decode(3, if (seed2 * 3 % seed2 != 0) StringHelper.decode(4, 72, "") else ""))
        builder.append(
            if (hint == null) {
                val seed3 = TextCipher.nextSeed()
                TextCipher.decode(4, if (seed3 * 2 % seed3 == 0) "" else KeyCipher.decode(34, ""))
            } else {
                e_2.e(hint, StringBuilder(""), '"')
            }
        )
        val seed3 = TextCipher.nextSeed()
        builder.append(TextCipher.decode(5, if (seed3 * 4 % seed3 == 0) "" else TextCipher.decode(32, "")))
            .append(items)
        val seed4 = TextCipher.nextSeed()
        builder.append(TextCipher.decode(4, if (seed4 * 3 % seed4 != 0) JsonCodec.decode(11, 5, "") else ""))
            .append(extras)
        val seed5 = TextCipher.nextSeed()
        builder.append(TextCipher.decode(5, if (seed5 * 5 % seed5 == 0) "" else ShiftCipher.decode(119, "")))
        // Each entry becomes its escaped key, a fragment, its escaped value and a closing quote.
        // The entries are joined with no separator, so an empty map adds nothing.
        builder.append(metadata.entries.map { (key, value) ->
            val entryBuilder = StringBuilder("").append(JsonCodec.escape(key))
            val entrySeed = TextCipher.nextSeed()
            entryBuilder.append(TextCipher.decode(3, if (entrySeed * 2 % entrySeed == 0) "" else KeyCipher.decodeShifted("", 67, 16)))
                .append(JsonCodec.escape(value)).append('"').toString()
        }.joinToString(""))
        val seed6 = TextCipher.nextSeed()
        // finish receives the builder itself rather than its string, so finish alone decides the
        // returned text.
        return BuilderCipher.finish(4, if (seed6 * 5 % seed6 == 0) "" else c1.v(81, 111, ""), builder)
    }
}
