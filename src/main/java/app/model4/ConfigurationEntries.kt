/*
 * Serializable pair of KeyIndex lists, both empty by default. toString appends the items between
 * two ScanHelper strings, then hands that builder, the extras and a closing brace to a helper.
 */
package app.model4

import app.util.ScanHelper
import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationEntries(
    val items: List<KeyIndex> = emptyList(),
    val extras: List<KeyIndex> = emptyList()
) {
    override fun toString(): String {
        return androidx.camera.lifecycle.b_2.f(
            StringBuilder(ScanHelper.xorTransform(5, "")).append(items).append(ScanHelper.xorTransform(5, "")),
            extras, '}'
        )
    }
}
