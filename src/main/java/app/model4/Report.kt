package app.model4

import kotlinx.serialization.Serializable

/** A stored element of a category: its name, its child elements and its attributes. */
@Serializable
data class Report(
    val name: String = "",
    val elements: List<Record> = emptyList(),
    val attributes: Map<String, String> = emptyMap(),
) : app.model2.Item
