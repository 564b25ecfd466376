package app.model4

import kotlinx.serialization.Serializable

/** An identified group of attributes. */
@Serializable
data class Attributes(
    val id: String = "",
    val attributes: Map<String, String> = emptyMap(),
)
