package app.model2

/** The modules of the stored configuration. */
data class Catalog(
    val modules: List<Group>,
)
