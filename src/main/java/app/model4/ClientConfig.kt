package app.model4

import cipher.ShiftCipher
import codec.SeedCodec
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable
import strings.StringCipher
import text.TextEscaper

@Serializable
data class ClientConfig(
    val name: String = "",
    val value: String = "",
    val enabled: Boolean = false,
    val attributes: Map<String, String> = emptyMap()
) {
    // Joins decoded text fragments with the escaped field values and attribute entries.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = SeedCodec.seed()
        builder.append(SeedCodec.decode(4, if (seed * 4 % seed != 0) ShiftCipher.decode(107, "") else ""))
            .append(TextEscaper.escape(name))
        val seed1 = SeedCodec.seed()
        builder.append(SeedCodec.decode(4, if (seed1 * 5 % seed1 != 0) TextEscaper.decode(126, 115, "") else ""))
            .append(TextEscaper.escape(value))
        val seed2 = SeedCodec.seed()
        builder.append(SeedCodec.decode(5, if (seed2 * 2 % seed2 != 0) c1.v(92, 115, "") else ""))
            .append(enabled)
        val seed3 = SeedCodec.seed()
        builder.append(SeedCodec.decode(2, if (seed3 * 4 % seed3 == 0) "" else StringCipher.decode("", 65, 54)))
        val entryTexts = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(TextEscaper.escape(entry.key))
            val entrySeed = SeedCodec.seed()
            entryBuilder.append(SeedCodec.decode(3, if (entrySeed * 4 % entrySeed != 0) StringCipher.decodeShort(27, "") else ""))
                .append(TextEscaper.escape(entry.value)).append('"').toString()
        }
        builder.append(entryTexts.joinToString(""))
        val seed4 = SeedCodec.seed()
        return android.support.v4.media.b_2.g(4, if (seed4 * 3 % seed4 != 0) SeedCodec.decode(102, "") else "", builder)
    }
}
