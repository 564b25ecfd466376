package app.configuration

/**
 * The key of one kind of lookup on the configuration: the queries it runs on and the application whose
 * records it asks for.
 */
class QueryKey(
    @JvmField val queries: Any?,
    @JvmField val id: Any?,
)
