/*
 * Renders a Group2 as text by appending a decoded fragment before each field in a fixed order. It
 * writes the escaped heading, then subheading and footer; each of these is handed to e_2.e when
 * present or replaced by a decoded fragment when null. The items list is never appended here. It
 * goes, with the builder and a '}' character, to b_2.f, whose return value is the result.
 */
package app.model4

import actions.AppUtils
import analytics.AnalyticsUtils
import androidx.camera.lifecycle.b_2
import androidx.datastore.preferences.protobuf.e_2
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable
import text.TextHelper
import app.util.ScanHelper

@Serializable
data class Group2(
    val heading: String = "",
    val subheading: String? = null,
    val footer: String? = null,
    val items: List<Envelope> = listOf()
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val h305 = ScanHelper.baseSeed()
        // As in each fragment below, the second argument is the empty string when h305 * 3 % h305
        // is 0 (h305 = 4 gives 12 % 4 = 0) and another decode call's output otherwise.
        sb.append(ScanHelper.decodeWithKey(3, if (h305 * 3 % h305 != 0) AppUtils.decode(99, 16, "") else ""))
        sb.append(TextHelper.escape(heading))
        val h306 = ScanHelper.baseSeed()
        sb.append(ScanHelper.decodeWithKey(4, if (h306 * 5 % h306 != 0) TextHelper.decode(91, 97, "") else ""))
        val v4 = if (subheading == null) {
            val p = ScanHelper.baseSeed()
            ScanHelper.decodeWithKey(3, if (p * 5 % p == 0) "" else AnalyticsUtils.decodeWithOffset(120, 82, ""))
        } else {
            e_2.e(subheading, StringBuilder(""), '"')
        }
        sb.append(v4)
        val g = ScanHelper.baseSeed()
        val label = ScanHelper.decodeWithKey(3, if (g * 4 % g == 0) "" else c1.v(1, 66, ""))
        sb.append(label)
        // Footer follows the same null rule as subheading, so a Group2 with both null still writes
        // a piece into each slot.
        val footerFragment = if (footer == null) {
            val a = ScanHelper.baseSeed()
            ScanHelper.decodeWithKey(4, if (a * 2 % a == 0) "" else TextHelper.decode(73, 106, ""))
        } else {
            e_2.e(footer, StringBuilder(""), '"')
        }
        sb.append(footerFragment)
        val count = ScanHelper.baseSeed()
        sb.append(ScanHelper.decodeWithKey(2, if (count * 4 % count == 0) "" else AppUtils.decode(66, 5, "")))
        return b_2.f(sb, items, '}')
    }
}
