/*
 * Builds a new SHA3-256 hasher on every call for the SHA3 kind.
 */
package crypto.hash

import app.crypto3.CryptoKind

object DigestFactory {
    fun create(kind: CryptoKind): Sha3Hasher {
        return when (kind) {
            CryptoKind.SHA3 -> Sha3Hasher()
        }
    }
}
