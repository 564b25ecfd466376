/*
 * Builds Link's text form from a leading decoded fragment, the label, a middle fragment and the
 * href. Each nullable field is either passed to e_2.e or swapped for a decoded fragment when null.
 * Neither field goes through TextHelper.escape, and e_2.g receives the builder, the href piece and
 * '}' to produce the returned string.
 */
package app.model4

import actions.AppUtils
import androidx.datastore.preferences.protobuf.e_2
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable
import strings.StringHelper
import text.TextHelper
import app.util.ScanHelper

@Serializable
data class Link(
    val label: String? = null,
    val href: String? = null
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val code = TextHelper.seed()
        sb.append(TextHelper.decode(106, 5, if (code * 3 % code == 0) "" else AppUtils.decode(59, 79, "")))
        // With label null, as in Link(href = x), the label slot holds a decoded fragment, and the
        // href branch below still runs on its own.
        val f4 = if (label == null) {
            val step = TextHelper.seed()
            TextHelper.decode(25, 2, if (step * 4 % step == 0) "" else ScanHelper.decodeWithKey(83, ""))
        } else {
            e_2.e(label, StringBuilder(""), '"')
        }
        sb.append(f4)
        val code1 = TextHelper.seed()
        sb.append(TextHelper.decode(60, 2, if (code1 * 5 % code1 != 0) StringHelper.decode(73, 82, "") else ""))
        val ok = if (href == null) {
            val secure = TextHelper.seed()
            TextHelper.decode(69, 5, if (secure * 3 % secure != 0) c1.v(111, 92, "") else "")
        } else {
            e_2.e(href, StringBuilder(""), '"')
        }
        return e_2.g(sb, ok, '}')
    }
}
