/*
 * Builds a new HMAC-SHA3-256 transform on every call for the HMAC_SHA3 kind.
 */
package crypto.hash

import app.crypto2.CipherKeyInfo

class HmacFactory {
    fun create(kind: CipherKeyInfo): HmacSha3 {
        return when (kind) {
            CipherKeyInfo.HMAC_SHA3 -> HmacSha3()
        }
    }
}
