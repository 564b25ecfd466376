/*
 * Loads a list of decoded items: it turns request parameters into a descriptor, resolves its cache
 * keys and parses each cached entry.
 */
package app.cache

import mapping.ResponseFactory
import storage.Cache
import storage.KeyResolver
import errors2.Parser
import store.ByteStore
import store.KeyStore

class CachedListLoader<T>(
    val source: ResponseFactory,
    val decoder: Parser<T>,
    cache: ByteStore,
    keyResolver: KeyStore
) {
    val cache: Cache = cache
    val keyResolver: KeyResolver = keyResolver

    fun loadAll(params: Map<String, String>): ArrayList<T> {
        val descriptor = source.createResponse(params)
        // Keys with no cache entry are dropped, and results keep the resolver's key order.
        // Exceptions are not caught here.
        return keyResolver.resolveAll(descriptor)
            .mapNotNull(cache::find)
            .mapTo(ArrayList<T>(), decoder::parse)
    }
}
