/*
 * Describes one item with seven text properties and renders them through a hand-built toString
 * that ContentBlock reaches through its links list. Every property defaults to empty text, so
 * kotlinx.serialization accepts input that omits any of them. The properties are appended in
 * declaration order, each after its own decoded separator.
 */
package app.model4

import com.google.android.gms.internal.measurement.c1
import core.Rendering
import core.StringTable
import crypt.TextCrypt
import format.TextFormat
import kotlinx.serialization.Serializable
import text.Obscured

@Serializable
data class MediaInfo(
    val title: String = "",
    val author: String = "",
    val publisher: String = "",
    val isbn: String = "",
    val language: String = "",
    val edition: String = "",
    val format: String = "",
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val j = TextCrypt.seed()
        // Every value here is a String passed through TextFormat.escape, so unlike LabeledRecord
        // no number is appended raw.
        builder.append(TextCrypt.decode(3, if (j * 2 % j != 0) Obscured.decode(12, "") else ""))
            .append(TextFormat.escape(title))
        val j1 = TextCrypt.seed()
        builder.append(TextCrypt.decode(3, if (j1 * 3 % j1 == 0) "" else StringTable.decode(26, "")))
            .append(TextFormat.escape(author))
        val j2 = TextCrypt.seed()
        builder.append(TextCrypt.decode(5, if (j2 * 3 % j2 != 0) TextCrypt.decode(19, "") else ""))
            .append(TextFormat.escape(publisher))
        val j3 = TextCrypt.seed()
        builder.append(TextCrypt.decode(5, if (j3 * 2 % j3 != 0) c1.v(2, 68, "") else ""))
            .append(TextFormat.escape(isbn))
        val j4 = TextCrypt.seed()
        builder.append(TextCrypt.decode(2, if (j4 * 2 % j4 != 0) TextFormat.decode(103, 125, "") else ""))
            .append(TextFormat.escape(language))
        val j5 = TextCrypt.seed()
        builder.append(TextCrypt.decode(5, if (j5 * 3 % j5 == 0) "" else Obscured.unscramble(58, 29, "")))
            .append(TextFormat.escape(edition))
        val j6 = TextCrypt.seed()
        builder.append(TextCrypt.decode(2, if (j6 * 2 % j6 == 0) "" else TextCrypt.decode(39, "")))
            .append(TextFormat.escape(format))
        val j7 = TextCrypt.seed()
        // Rendering.finish is given the builder and a final separator, and its result is what
        // toString returns.
        return Rendering.finish(5, if (j7 * 3 % j7 == 0) "" else TextFormat.decode(6, 1, ""), builder)
    }
}
