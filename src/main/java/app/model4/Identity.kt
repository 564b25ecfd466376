/*
 * Holds a host, username and password and renders them through a hand-built toString, with each
 * value escaped by TextFormat.escape and preceded by a decoded separator.
 */
package app.model4

import com.google.android.gms.internal.measurement.c1
import format.TextFormat
import kotlinx.serialization.Serializable
import strings.KeyedText
import text.Obscured
import util.Scrambler

@Serializable
data class Identity(
    val host: String = "",
    val username: String = "",
    val password: String = "",
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val u = c1.u()
        builder.append(c1.v(93, 5, if (u * 2 % u != 0) Scrambler.decode(9, "") else ""))
            .append(TextFormat.escape(host))
        val u1 = c1.u()
        builder.append(c1.v(99, 5, if (u1 * 5 % u1 != 0) Obscured.decode(79, "") else ""))
            .append(TextFormat.escape(username))
        val u2 = c1.u()
        builder.append(c1.v(14, 5, if (u2 * 2 % u2 != 0) Scrambler.decode(4, "") else ""))
            .append(TextFormat.escape(password))
        val u3 = c1.u()
        // The final separator and the builder go to a helper whose return value becomes the whole
        // result.
        return android.support.v4.media.b_2.j(
            98,
            4,
            if (u3 * 5 % u3 != 0) KeyedText.decode(3, 73, "") else "",
            builder
        )
    }
}
