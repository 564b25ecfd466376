/*
 * Loads one decoded value from the cache for the given request parameters, and returns null on a
 * miss or on any failure.
 */
package app.cache

import mapping.ClientFactory
import storage.Cache
import storage.KeyResolver
import errors2.Parser
import store.ByteStore
import store.KeyStore

class CachedLoader<T>(
    val source: ClientFactory,
    val decoder: Parser<T>,
    cache: ByteStore,
    keyResolver: KeyStore
) {
    val cache: Cache = cache
    val keyResolver: KeyResolver = keyResolver

    fun load(params: Map<String, String>): T? {
        return try {
            val descriptor = source.createRequest(params)
            // If the descriptor resolves to no key, the lookup ends with null before the cache is
            // read.
            val key = keyResolver.resolve(descriptor) ?: return null
            val raw = cache.find(key)
            raw?.let { decoder.parse(it) }
        } catch (_: Exception) {
            null
        }
    }
}
