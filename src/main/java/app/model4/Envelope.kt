package app.model4

import kotlinx.serialization.Serializable

/** Payload with optional nested fields. */
@Serializable
data class Envelope(
    val code: Int = 0,
    val token: String? = null,
    val config: Node? = null,
    val label: String? = null,
    val metadata: Bundle2? = null,
)
