package app.crypto4

import app.crypto2.CipherKeyInfo
import app.crypto2.CipherWrapper
import app.crypto.ByteTransform

class ByteTransformAdapter(val engine: CipherWrapper) : ByteTransform {

    override fun transform(data: ByteArray, key: ByteArray): ByteArray =
        engine.transform(CipherKeyInfo.HMAC_SHA3, data, key)
}
