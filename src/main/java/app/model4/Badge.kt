/*
 * Gives Badge a custom text form built in one StringBuilder, in field order. Decoded fragments
 * alternate with field values: text goes through TextHelper.escape, while the nullable color and
 * icon each take one of two branches. The last piece is passed with the builder to e_2.g, and that
 * call's return value is the result.
 */
package app.model4

import actions.AppUtils
import analytics.AnalyticsUtils
import androidx.datastore.preferences.protobuf.e_2
import codec.CodecUtils
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable
import text.TextHelper

@Serializable
data class Badge(
    val text: String = "",
    val color: String? = null,
    val icon: String? = null
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val seed = AppUtils.seed()
        // Each fragment's third argument is the empty string when seed * 3 % seed is 0 (seed 5
        // gives 15 % 5 = 0) and another call's result otherwise.
        sb.append(AppUtils.decode(4, 7, if (seed * 3 % seed != 0) c1.v(43, 40, "") else ""))
        sb.append(TextHelper.escape(text))
        val seed1 = AppUtils.seed()
        sb.append(AppUtils.decode(3, 43, if (seed1 * 3 % seed1 == 0) "" else TextHelper.decode(64, 22, "")))
        // A null color puts a decoded fragment in its place. A non-null color is passed to e_2.e
        // with a new empty builder and a double-quote character.
        val f4 = if (color == null) {
            val temp5 = AppUtils.seed()
            AppUtils.decode(5, 106, if (temp5 * 4 % temp5 != 0) CodecUtils.decode(50, "") else "")
        } else {
            e_2.e(color, StringBuilder(""), '"')
        }
        sb.append(f4)
        val seed2 = AppUtils.seed()
        sb.append(AppUtils.decode(1, 25, if (seed2 * 5 % seed2 != 0) AnalyticsUtils.decodeWithOffset(47, 88, "") else ""))
        val v4 = if (icon == null) {
            val inner = AppUtils.seed()
            AppUtils.decode(5, 58, if (inner * 2 % inner != 0) c1.v(84, 20, "") else "")
        } else {
            e_2.e(icon, StringBuilder(""), '"')
        }
        return e_2.g(sb, v4, '}')
    }
}
