/*
 * Serializable notice with an optional title, description and link; it is disabled unless enabled
 * is set.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable
data class Notice(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val enabled: Boolean = false,
)
