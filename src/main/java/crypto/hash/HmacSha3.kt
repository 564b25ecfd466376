/*
 * Computes an HMAC over the input with SHA3-256 under the given key, reusing one MAC object across
 * calls.
 */
package crypto.hash

import crypto.transform.ByteTransform
import org.spongycastle.crypto.digests.SHA3Digest
import org.spongycastle.crypto.macs.HMac
import org.spongycastle.crypto.params.KeyParameter

class HmacSha3 : ByteTransform {
    private val hmac = HMac(SHA3Digest(256))

    override fun transform(key: ByteArray, input: ByteArray): ByteArray {
        // Re-initializing with each key resets earlier state, so the 32-byte result covers only
        // this input.
        hmac.init(KeyParameter(key))
        hmac.update(input, 0, input.size)
        val result = ByteArray(hmac.macSize)
        hmac.doFinal(result, 0)
        return result
    }
}
