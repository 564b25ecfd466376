package app.model4

import cipher.ShiftCipher
import codec.SeedCodec
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable
import names.NameDecoder
import text.TextEscaper

@Serializable
data class TransactionRecord(
    val count: Int = 0,
    val code: String = "",
    val message: String = "",
    val detail: String = "",
    val reference: String = "",
    val items: List<RankedItem> = emptyList()
) {
    // Joins decoded text fragments with the count, the escaped field values and the items.
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = SeedCodec.seed()
        builder.append(SeedCodec.decode(2, if (seed * 4 % seed == 0) "" else NameDecoder.decode(73, 20, "")))
            .append(count)
        val seed1 = SeedCodec.seed()
        builder.append(SeedCodec.decode(5, if (seed1 * 4 % seed1 == 0) "" else SeedCodec.decode(48, "")))
            .append(TextEscaper.escape(code))
        val seed2 = SeedCodec.seed()
        builder.append(SeedCodec.decode(5, if (seed2 * 4 % seed2 == 0) "" else c1.v(82, 5, "")))
            .append(TextEscaper.escape(message))
        val seed3 = SeedCodec.seed()
        builder.append(SeedCodec.decode(3, if (seed3 * 5 % seed3 != 0) SeedCodec.decode(83, "") else ""))
            .append(TextEscaper.escape(detail))
        val seed4 = SeedCodec.seed()
        builder.append(SeedCodec.decode(5, if (seed4 * 5 % seed4 == 0) "" else ShiftCipher.decode(87, "")))
            .append(TextEscaper.escape(reference))
        val seed5 = SeedCodec.seed()
        return androidx.camera.lifecycle.b_2.f(
            builder.append(SeedCodec.decode(3, if (seed5 * 2 % seed5 == 0) "" else SeedCodec.decodeKeyed(76, 111, ""))),
            items,
            '}'
        )
    }
}
