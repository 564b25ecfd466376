package app.model4

import kotlinx.serialization.Serializable

/** A trigger: its type and the credentials of its breakpoints. */
@Serializable
data class Group(
    val type: String = "",
    val list: List<Credential> = emptyList(),
)
