package app.model4

import builders.BuilderTail
import cipher.ShiftCipher
import codec.SeedCodec
import kotlinx.serialization.Serializable
import names.NameDecoder
import strings.StringCipher
import text.TextEscaper
import textutil.StringHelper

@Serializable
data class AccountCredentials(
    val version: Int = 0,
    val channel: String = "",
    val label: String = "",
    val source: String = "",
    val signature: String = ""
) {
    // Joins decoded text fragments with the version and the escaped field values.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringCipher.seed()
        builder.append(StringCipher.decode(if (seed * 5 % seed != 0) StringCipher.decodeShort(17, "") else "", 39, 4))
            .append(version)
        val seed1 = StringCipher.seed()
        builder.append(StringCipher.decode(if (seed1 * 2 % seed1 != 0) StringHelper.decode(56, 46, "") else "", 102, 2))
            .append(TextEscaper.escape(channel))
        val seed2 = StringCipher.seed()
        builder.append(StringCipher.decode(if (seed2 * 3 % seed2 == 0) "" else ShiftCipher.decode(39, ""), 49, 1))
            .append(TextEscaper.escape(label))
        val seed3 = StringCipher.seed()
        builder.append(StringCipher.decode(if (seed3 * 3 % seed3 == 0) "" else NameDecoder.decode(36, 83, ""), 5, 1))
            .append(TextEscaper.escape(source))
        val seed4 = StringCipher.seed()
        builder.append(StringCipher.decode(if (seed4 * 2 % seed4 != 0) ShiftCipher.decode(13, "") else "", 34, 5))
            .append(TextEscaper.escape(signature))
        val seed5 = StringCipher.seed()
        return BuilderTail.finish(if (seed5 * 2 % seed5 != 0) SeedCodec.decodeKeyed(73, 30, "") else "", 120, 3, builder)
    }
}
