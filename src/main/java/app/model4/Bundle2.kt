/*
 * Serializable named group of notices; every field has a default, so an empty object decodes.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable
data class Bundle2(
    val name: String? = null,
    val items: List<Notice> = emptyList(),
)
