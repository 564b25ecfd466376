/*
 * Node's toString writes a decoded fragment, then the name (via e_2.e, or a decoded fragment when
 * null), then another fragment. Next come the attributes, each as escaped key, fragment, escaped
 * value and a closing quote. Finally the builder and children go to b_2.f. hashCode is written by
 * hand over the same three properties the generated data class equals compares.
 */
package app.model4

import androidx.camera.lifecycle.b_2
import androidx.datastore.preferences.protobuf.e_2
import codec.CodecUtils
import com.google.android.gms.internal.measurement.c1
import app.format.ResourceUtils
import kotlinx.serialization.Serializable
import text.TextHelper
import app.util.ScanHelper

@Serializable
data class Node(
    val children: List<XmlElement> = listOf(),
    val name: String? = null,
    val attributes: Map<String, String> = mapOf()
) {
    override fun toString(): String {
        val sb = StringBuilder()
        val seed = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (seed * 3 % seed != 0) TextHelper.decode(95, 82, "") else "", 86, 4))
        val f4 = if (name == null) {
            val seed1 = ScanHelper.seed()
            ScanHelper.decode(if (seed1 * 3 % seed1 == 0) "" else ResourceUtils.decode(79, ""), 15, 5)
        } else {
            e_2.e(name, StringBuilder(""), '"')
        }
        sb.append(f4)
        val seed2 = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (seed2 * 5 % seed2 != 0) ResourceUtils.decode(44, "") else "", 80, 4))
        // Entries are emitted in the map's own iteration order and joined with no separator, so an
        // empty map contributes nothing. Key and value are both escaped, but the trailing '"' is
        // appended as is.
        val attrs = attributes.entries.map { entry ->
            val entryBuilder = StringBuilder("").append(TextHelper.escape(entry.key))
            val seed3 = ScanHelper.seed()
            entryBuilder.append(ScanHelper.decode(if (seed3 * 2 % seed3 == 0) "" else c1.v(43, 19, ""), 53, 2))
                .append(TextHelper.escape(entry.value)).append('"').toString()
        }
        sb.append(attrs.joinToString(""))
        val seed4 = ScanHelper.seed()
        sb.append(ScanHelper.decode(if (seed4 * 2 % seed4 == 0) "" else CodecUtils.decode(57, ""), 100, 5))
        return b_2.f(sb, children, '}')
    }

    // Fields are hashed in declaration order (name, attributes, children), not constructor order.
    override fun hashCode(): Int {
        // This works out to 961·nameHash + 31·attributesHash + childrenHash with Int wraparound.
        // For example, with name null, attributes hash 5 and children hash 2: i = 0, i1 = (5 + 0)
        // * 31 = 155, and the result is 2 + 155 = 157.
        val i = (name?.hashCode() ?: 0) * 31
        val i1 = (attributes.hashCode() + i) * 31
        return children.hashCode() + i1
    }
}
