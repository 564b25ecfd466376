/*
 * Serializable sequence record whose four string fields default to empty and whose components
 * default to an empty list of XmlNode. toString appends the fields in declaration order, each
 * preceded by a c1.v result. The four strings are escaped through TextHelper, while components is
 * appended through its own toString. The builder then goes to a helper along with further
 * arguments.
 */
package app.model4

import app.model3.TextHelper
import com.google.android.gms.internal.measurement.c1
import kotlinx.serialization.Serializable

@Serializable
data class SequenceData(
    val name: String = "",
    val label: String = "",
    val description: String = "",
    val components: List<XmlNode> = emptyList(),
    val value: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder(c1.v(91, 3, "")).append(TextHelper.escape(name))
            .append(c1.v(76, 3, "")).append(TextHelper.escape(label))
            .append(c1.v(27, 5, "")).append(TextHelper.escape(description))
            .append(c1.v(73, 4, "")).append(components)
            .append(c1.v(11, 5, "")).append(TextHelper.escape(value))
        return android.support.v4.media.b_2.j(9, 2, "", builder)
    }
}
