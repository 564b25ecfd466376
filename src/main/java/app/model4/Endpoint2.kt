/*
 * Serializable address made of a host, an optional path, query and fragment, and a secure flag
 * defaulting to false.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable
data class Endpoint2(
    val host: String = "",
    val path: String? = null,
    val query: String? = null,
    val fragment: String? = null,
    val secure: Boolean = false,
)
