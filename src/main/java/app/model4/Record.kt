package app.model4

import kotlinx.serialization.Serializable

/** A child element: its tag, its class and its properties. */
@Serializable
data class Record(
    val tag: String = "",
    val elementClass: String = "",
    val properties: List<KeyValue> = emptyList(),
)
