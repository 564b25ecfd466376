package app.model4

import com.google.android.gms.internal.measurement.c1
import keys.KeyDecoder
import kotlinx.serialization.Serializable
import names.NameDecoder
import strings.StringCipher
import strings.TextTail
import text.TextEscaper
import textutil.StringHelper

@Serializable
data class RequestHeaders(
    val title: String = "",
    val extras: Map<String, String> = emptyMap()
) {
    // Joins decoded text fragments with the escaped title and extra entries.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = KeyDecoder.seed()
        builder.append(KeyDecoder.decode(2, if (seed * 3 % seed == 0) "" else NameDecoder.decode(107, 69, "")))
            .append(TextEscaper.escape(title))
        val seed1 = KeyDecoder.seed()
        builder.append(KeyDecoder.decode(6, if (seed1 * 2 % seed1 != 0) StringHelper.decode(30, 13, "") else ""))
        val entryTexts = extras.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(TextEscaper.escape(entry.key))
            val entrySeed = KeyDecoder.seed()
            entryBuilder.append(KeyDecoder.decode(2, if (entrySeed * 3 % entrySeed == 0) "" else TextEscaper.decode(28, 78, "")))
                .append(TextEscaper.escape(entry.value)).append('"').toString()
        }
        builder.append(entryTexts.joinToString(""))
        val seed2 = KeyDecoder.seed()
        return TextTail.finish(5, if (seed2 * 2 % seed2 == 0) "" else StringCipher.decode("", 1, 94), builder)
    }
}
