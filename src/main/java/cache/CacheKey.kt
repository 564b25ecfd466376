package cache

/**
 * Which row of which data table a component shows: the table's current id and the row's index.
 */
class CacheKey(@JvmField val id: String?, @JvmField val index: Int)
