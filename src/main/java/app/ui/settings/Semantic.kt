package app.ui.settings

/** A behaviour that leaves marks on its view (traversal links, descriptions) that can be wiped. */
interface Semantic {
    fun clearSemantics()
}
