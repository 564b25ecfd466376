/*
 * Delegates each transform call to whatever the held registry returns for the key info, passing
 * input and IV through unchanged.
 */
package app.crypto2

import crypto.hash.MacRegistry
import crypto.transform.KeyedByteTransform

class CipherWrapper : KeyedByteTransform {
    @JvmField
    val provider = MacRegistry()

    override fun transform(keyInfo: CipherKeyInfo, input: ByteArray, iv: ByteArray): ByteArray {
        return provider.get(keyInfo).transform(input, iv)
    }
}
