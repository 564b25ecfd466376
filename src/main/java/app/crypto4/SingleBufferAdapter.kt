package app.crypto4

import app.crypto.ByteFilter
import app.crypto3.PayloadEncryptor
import app.crypto3.CryptoKind

class SingleBufferAdapter(val engine: PayloadEncryptor) : ByteFilter {

    override fun apply(data: ByteArray): ByteArray =
        engine.transformWith(CryptoKind.SHA3, data)
}
