package app.model4

import kotlinx.serialization.Serializable

/** A visual area of a layout; wrapper areas hold nested areas laid out by orientation and distribution. */
@Serializable
data class TreeNode(
    val name: String = "",
    val size: String = "",
    val isWrapper: Boolean = false,
    val orientation: String = "",
    val distribution: String = "",
    val visualAreas: List<TreeNode> = emptyList(),
    val attributes: Map<String, String> = emptyMap(),
)
