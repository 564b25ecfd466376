/*
 * Transforms bytes by looking up the transform for the given CryptoKind in a codec made once per
 * instance.
 */
package app.crypto3

import com.google.android.gms.internal.vision.d_2
import codec.KeyedByteTransform

class PayloadEncryptor : KeyedByteTransform {
    val codec = d_2(2)

    override fun transformWith(config: CryptoKind, data: ByteArray): ByteArray {
        return codec.b(config).transform(data)
    }
}
