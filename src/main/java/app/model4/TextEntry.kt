/*
 * Holds a serializable entry made of a name, an optional label and hint, and a list of string
 * tags, and renders it as text. toString writes name, label, hint and tags in that order,
 * separated by fragments from KeyCipher.decode. It draws a KeyCipher.nextSeed before each
 * fragment, and ErrorMessages.finish produces the final string from the builder.
 */
package app.model4

import androidx.datastore.preferences.protobuf.e_2
import app.KeyCipher
import cipher.TextCipher
import codec.JsonCodec
import com.google.android.gms.internal.measurement.c1
import crypt.ShiftCipher
import kotlinx.serialization.Serializable
import messages.ErrorMessages
import mix.MixCipher
import strings.StringHelper
import text.TableCipher

@Serializable
data class TextEntry(
    val name: String = "",
    val label: String? = null,
    val hint: String? = null,
    val tags: List<String> = emptyList()
) {
    // Builds a JSON-like text whose punctuation and keys come from encoded fragments
    override fun toString(): String {
        val builder = StringBuilder()
        val seed0 = KeyCipher.nextSeed()
        builder.append(KeyCipher.decode(6, if (seed0 * 3 % seed0 != 0) c1.v(88, 77, "") else ""))
            .append(JsonCodec.escape(name))
        val seed1 = KeyCipher.nextSeed()
        builder.append(KeyCipher.decode(5, if (seed1 * 3 % seed1 != 0) TextCipher.decode(65, "") else ""))
        // Serves as the fallback argument for the hint fragment when the hint is null.
        val empty = ""
        builder.append(
            if (label == null) {
                val seed2 = KeyCipher.nextSeed()
                KeyCipher.decode(2, if (seed2 * 4 % seed2 == 0) "" else ShiftCipher.decodePair(79, 34, ""))
            } else {
                e_2.e(label, StringBuilder(""), '"')
            }
        )
        val seed2 = KeyCipher.nextSeed()
        builder.append(KeyCipher.decode(4, if (seed2 * 3 % seed2 == 0) "" else c1.v(64, 2, "")))
        builder.append(
            if (hint == null) {
                val seed3 = KeyCipher.nextSeed()
                // Unlike the label branch, this test uses != 0 to choose the cipher. With seed3 =
                // 5, 15 % 5 = 0, so the empty value is passed instead.
                KeyCipher.decode(2, if (seed3 * 3 % seed3 != 0) TableCipher.decode(85, "") else empty)
            } else {
                e_2.e(hint, StringBuilder(""), '"')
            }
        )
        val seed3 = KeyCipher.nextSeed()
        builder.append(KeyCipher.decode(4, if (seed3 * 5 % seed3 != 0) MixCipher.decode(88, 89, "") else ""))
        // joinToString keeps its default separator of a comma and a space. Tags ["a", "b"]
        // therefore give escaped a, ", ", escaped b, and an empty list adds nothing.
        builder.append(tags.map { JsonCodec.escape(it) }.joinToString(prefix = "", postfix = ""))
        val seed4 = KeyCipher.nextSeed()
        // The builder is handed to ErrorMessages.finish unconverted, and its result is returned as
        // is.
        return ErrorMessages.finish(1, if (seed4 * 4 % seed4 == 0) "" else StringHelper.decode(39, 98, ""), builder)
    }
}
