/*
 * Serializable key and value pair in which either side may be null.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable
data class KeyValue2(
    val key: String? = null,
    val value: String? = null,
)
