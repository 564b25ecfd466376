package app.cache3

/** Cached tokens by key; a key is made of the parts that name what the token is for. */
class CacheStore {
    @JvmField
    val entries: HashMap<String, String> = HashMap()

    companion object {
        @JvmStatic
        fun buildKey(vararg parts: String): String = parts.joinToString("/")
    }
}
