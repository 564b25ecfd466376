/*
 * Pairs start and end EntryFields, both defaulting to EntryFields.DEFAULT, with a scale defaulting
 * to 1.0. Its toString interleaves decrypted chunks with the three fields and ends with ')'.
 */
package app.session2

import app.analytics3.AppUtils
import app.format.ResourceUtils
import com.google.android.gms.internal.measurement.c1

data class ScaleRange(
    val start: EntryFields = EntryFields.DEFAULT,
    val end: EntryFields = EntryFields.DEFAULT,
    val scale: Double = 1.0
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each chunk picks a branch from a fresh seed s. A nonzero s with no overflow gives s*k %
        // s == 0, which selects the literal argument to decryptChunk. An s of 0 throws
        // ArithmeticException.
        val nextSeed = ResourceUtils.nextSeed()
        builder.append(
            ResourceUtils.decryptChunk(
                3,
                if (nextSeed * 4 % nextSeed == 0) "" else c1.v(
                    46,
                    9,
                    ""
                )
            )
        ).append(start)
        val nextSeed2 = ResourceUtils.nextSeed()
        builder.append(
            ResourceUtils.decryptChunk(
                1,
                if (nextSeed2 * 3 % nextSeed2 == 0) "" else AppUtils.decryptStringD(
                    61,
                    ""
                )
            )
        ).append(end)
        val nextSeed3 = ResourceUtils.nextSeed()
        builder.append(
            ResourceUtils.decryptChunk(
                1,
                if (nextSeed3 * 5 % nextSeed3 != 0) AppUtils.decryptStringD(
                    68,
                    ""
                ) else ""
            )
        ).append(scale).append(')')
        return builder.toString()
    }
}
