/*
 * Serializable name and index pair with defaults of an empty name and zero. toString joins the
 * escaped name and the index between ScanHelper strings and ends with a closing brace.
 */
package app.model4

import app.model3.TextHelper
import app.util.ScanHelper
import kotlinx.serialization.Serializable

@Serializable
data class KeyIndex(
    val name: String = "",
    val index: Int = 0
) {
    override fun toString(): String {
        return ScanHelper.xorWithKey("", 6, 4) + TextHelper.escape(name) +
                ScanHelper.xorWithKey("", 4, 4) + index + '}'
    }
}
