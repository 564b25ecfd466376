package app.model2

/** A category of a module and its elements. */
data class Section(
    val category: String,
    val elements: List<Item>,
)
