package app.model4

import kotlinx.serialization.Serializable

/** One named attribute value of a configuration element. */
@Serializable
data class StringPair(
    val name: String = "",
    val value: String = "",
)
