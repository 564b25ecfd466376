/*
 * Holds a numbered label with a key and a value, and renders it through a hand-built toString that
 * ContentBlock reaches when it prints its items list.
 */
package app.model4

import com.google.android.gms.internal.measurement.c1
import core.Rendering
import core.StringTable
import crypt.TextCrypt
import format.TextFormat
import kotlinx.serialization.Serializable
import strings.KeyedText
import text.Obscured

@Serializable
data class LabeledRecord(
    val position: Int = 0,
    val label: String = "",
    val key: String = "",
    val value: String = "",
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val j = TextCrypt.seed()
        // position is appended unescaped as decimal digits, 0 by default, while the three strings
        // after it go through TextFormat.escape.
        builder.append(TextCrypt.decode(2, if (j * 4 % j != 0) StringTable.unscramble("", 96, 96) else ""))
            .append(position)
        val j1 = TextCrypt.seed()
        builder.append(TextCrypt.decode(4, if (j1 * 5 % j1 != 0) KeyedText.decode(15, 75, "") else ""))
            .append(TextFormat.escape(label))
        val j2 = TextCrypt.seed()
        builder.append(TextCrypt.decode(2, if (j2 * 4 % j2 == 0) "" else Obscured.unscramble(98, 64, "")))
            .append(TextFormat.escape(key))
        val j3 = TextCrypt.seed()
        builder.append(TextCrypt.decode(2, if (j3 * 5 % j3 == 0) "" else c1.v(100, 120, "")))
            .append(TextFormat.escape(value))
        val j4 = TextCrypt.seed()
        // Rendering.finish receives the builder and a closing separator and produces the returned
        // string.
        return Rendering.finish(4, if (j4 * 3 % j4 == 0) "" else Obscured.unscramble(73, 91, ""), builder)
    }
}
