/*
 * Caches one MAC transform per key kind. It is built through the factory on the first request, and
 * later requests return that same instance.
 */
package crypto.hash

import app.crypto2.CipherKeyInfo
import crypto.transform.ByteTransform
import java.util.LinkedHashMap

class MacRegistry {
    private val cache = LinkedHashMap<CipherKeyInfo, ByteTransform>()
    private val hmacFactory = HmacFactory()

    fun get(kind: CipherKeyInfo): ByteTransform {
        return cache.getOrPut(kind) { hmacFactory.create(kind) }
    }
}
