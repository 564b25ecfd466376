package app.model4

import kotlinx.serialization.Serializable

/** A template: its attribute groups and its own attributes. */
@Serializable
data class Section(
    val elements: List<Attributes> = emptyList(),
    val attributes: Map<String, String> = emptyMap(),
)
