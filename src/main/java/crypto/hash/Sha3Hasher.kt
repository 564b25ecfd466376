/*
 * Hashes input with SHA3-256 into a new 32-byte array, reusing one digest object.
 */
package crypto.hash

import codec.ByteTransform
import org.spongycastle.crypto.digests.SHA3Digest

class Sha3Hasher : ByteTransform {
    private val digest = SHA3Digest(256)

    override fun transform(input: ByteArray): ByteArray {
        val hash = ByteArray(digest.digestSize)
        digest.update(input, 0, input.size)
        // doFinal also resets the digest, so the next call starts fresh.
        digest.doFinal(hash, 0)
        return hash
    }
}
