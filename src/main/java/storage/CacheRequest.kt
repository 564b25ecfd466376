/*
 * Describes one cached download; its key uses only sizeLimit, priority and variant.
 */
package storage

class CacheRequest(
    val sizeLimit: Int,
    val priority: Int,
    val url: String,
    val fileName: String,
    val variant: String,
    val md5: String,
    val flags: Int
) {

    fun buildCacheKey(): String {
        return "$sizeLimit$priority$variant"
    }
}
