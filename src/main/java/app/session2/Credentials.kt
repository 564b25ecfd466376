/*
 * Renders a four-field credential record as text. Each field is preceded by a chunk from
 * TextHelper.formatChunk, and the result is closed with ')'.
 */
package app.session2

import app.cipher.ShiftCipher
import app.crypto.XorCodec
import app.model3.TextHelper
import com.google.android.gms.internal.measurement.c1

data class Credentials(val name: String, val value: String, val label: String, val path: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each field draws a fresh seed s. For a nonzero s where s*2 does not overflow, s*2 % s is
        // 0, so the literal argument goes to formatChunk. A seed of 0 makes % throw
        // ArithmeticException.
        val nextSeed = TextHelper.seedValue()
        builder.append(
            TextHelper.formatChunk(
                120,
                5,
                if (nextSeed * 2 % nextSeed == 0) "" else ShiftCipher.xorStringShifted(
                    37,
                    66,
                    ""
                )
            )
        ).append(name)
        // This check is inverted (!= 0), so a remainder of 0 selects the else branch, which is
        // again the literal.
        val nextSeed2 = TextHelper.seedValue()
        builder.append(
            TextHelper.formatChunk(
                105,
                3,
                if (nextSeed2 * 2 % nextSeed2 != 0) c1.v(
                    61,
                    100,
                    ""
                ) else ""
            )
        ).append(value)
        val nextSeed3 = TextHelper.seedValue()
        builder.append(
            TextHelper.formatChunk(
                90,
                5,
                if (nextSeed3 * 5 % nextSeed3 == 0) "" else ShiftCipher.xorStringShifted(
                    62,
                    105,
                    ""
                )
            )
        ).append(label)
        val nextSeed4 = TextHelper.seedValue()
        builder.append(
            TextHelper.formatChunk(
                60,
                1,
                if (nextSeed4 * 5 % nextSeed4 == 0) "" else XorCodec.xorTransform(
                    94,
                    ""
                )
            )
        ).append(path).append(')')
        // The closing ')' after path is appended directly rather than through formatChunk.
        return builder.toString()
    }
}
