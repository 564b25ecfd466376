/*
 * Produces SearchResult's text form in one pass over its eight properties in declaration order,
 * each preceded by a decoded fragment. Title is escaped, and the three nullable strings go to
 * e_2.e or become a decoded fragment when null. Images, videos and links are appended through
 * their own toString. Buttons alone are handled differently: they go with the builder and '}' to
 * b_2.f, which returns the result.
 */
package app.model4

import analytics.AnalyticsUtils
import androidx.camera.lifecycle.b_2
import androidx.datastore.preferences.protobuf.e_2
import com.google.android.gms.internal.measurement.c1
import app.format.ResourceUtils
import kotlinx.serialization.Serializable
import strings.StringHelper
import text.TextHelper
import app.util.ScanHelper

@Serializable
data class SearchResult(
    val title: String = "",
    val subtitle: String? = null,
    val caption: String? = null,
    val url: String? = null,
    val images: List<KeyValue2> = listOf(),
    val videos: List<KeyValue2> = listOf(),
    val links: List<Link> = listOf(),
    val buttons: List<Link> = listOf()
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val code = ScanHelper.seed()
        // The inner argument is empty when code * 3 % code is 0 (code 7 gives 21 % 7 = 0);
        // otherwise it is a nested ScanHelper.decode of fixed numbers. The same pattern is used
        // for each fragment here.
        sb.append(ScanHelper.decode(if (code * 3 % code == 0) "" else ScanHelper.decode("", 109, 111), 116, 5))
        sb.append(TextHelper.escape(title))
        val code1 = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (code1 * 2 % code1 == 0) "" else ResourceUtils.decode(83, ""), 72, 5))
        val f4 = if (subtitle == null) {
            val y = ScanHelper.seed()
            ScanHelper.decode(if (y * 5 % y == 0) "" else c1.v(107, 103, ""), 112, 5)
        } else {
            e_2.e(subtitle, StringBuilder(""), '"')
        }
        sb.append(f4)
        val code2 = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (code2 * 3 % code2 == 0) "" else ResourceUtils.decode(100, ""), 4, 5))
        val f3 = if (caption == null) {
            val q = ScanHelper.seed()
            ScanHelper.decode(if (q * 3 % q != 0) StringHelper.decode(101, 66, "") else "", 7, 4)
        } else {
            e_2.e(caption, StringBuilder(""), '"')
        }
        sb.append(f3)
        val flag = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (flag * 4 % flag == 0) "" else ResourceUtils.decode(126, ""), 21, 2))
        // Url follows the subtitle and caption rule: a null url gives a decoded fragment, so each
        // optional slot contributes a piece either way.
        val u = if (url == null) {
            val k = ScanHelper.seed()
            ScanHelper.decode(if (k * 3 % k != 0) TextHelper.decode(70, 47, "") else "", 39, 2)
        } else {
            e_2.e(url, StringBuilder(""), '"')
        }
        sb.append(u)
        val needed = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (needed * 2 % needed != 0) AnalyticsUtils.decodeWithOffset(3, 37, "") else "", 63, 2))
        // StringBuilder.append(Any) calls the list's toString. For a standard list, the images
        // therefore appear as bracketed, comma-separated element strings, and an empty list gives
        // [].
        sb.append(images)
        val early = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (early * 4 % early != 0) AnalyticsUtils.decode(25, "") else "", 118, 2))
        sb.append(videos)
        val fmt = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (fmt * 3 % fmt != 0) c1.v(33, 103, "") else "", 90, 1))
        // Each link renders through Link.toString when the list uses the standard collection
        // toString. Buttons, also of type Link, are passed to b_2.f instead of being appended this
        // way.
        sb.append(links)
        val d2 = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (d2 * 2 % d2 == 0) "" else AnalyticsUtils.decode(103, ""), 89, 4))
        return b_2.f(sb, buttons, '}')
    }
}
