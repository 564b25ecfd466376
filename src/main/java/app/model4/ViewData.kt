/*
 * Serializable view record holding a name, string attributes, Section elements and Attributes
 * children, all empty by default. toString frames the name, the attribute text and the elements
 * with StringHelper.decorate pieces, then passes the builder, the children and a closing brace to
 * a helper.
 */
package app.model4

import app.model3.TextHelper
import app.text.StringHelper
import kotlinx.serialization.Serializable

@Serializable
data class ViewData(
    val name: String = "",
    val attributes: Map<String, String> = emptyMap(),
    val elements: List<Section> = emptyList(),
    val children: List<Attributes> = emptyList()
) {
    override fun toString(): String {
        // Each entry becomes its escaped key, a decorate piece and its escaped value, closed by a
        // double quote. Entries are joined with nothing between them, so two attributes give two
        // such runs back to back.
        val joinToString = attributes.entries.joinToString("") {
            TextHelper.escape(it.key) + StringHelper.decorate(5, 24, "") +
                    TextHelper.escape(it.value) + '"'
        }
        return androidx.camera.lifecycle.b_2.f(
            StringBuilder(StringHelper.decorate(4, 14, "") + TextHelper.escape(name) +
                    StringHelper.decorate(5, 62, "")
                    + joinToString + StringHelper.decorate(5, 104, "")
                    + elements + StringHelper.decorate(3, 111, "")),
            children, '}'
        )
    }
}
