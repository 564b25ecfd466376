package app.model4

import kotlinx.serialization.Serializable

/** A named list of attributes, such as a breakpoint of a component. */
@Serializable
data class NamedList(
    val name: String = "",
    val attributes: List<StringPair> = emptyList(),
)
