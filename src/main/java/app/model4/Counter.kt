/*
 * Serializable label paired with an integer count, defaulting to empty text and zero.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable
data class Counter(
    val label: String = "",
    val count: Int = 0,
)
