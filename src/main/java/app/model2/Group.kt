package app.model2

/** A module and its categories. */
data class Group(
    val module: String,
    val categories: List<Section>,
)
