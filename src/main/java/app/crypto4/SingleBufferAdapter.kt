package app.crypto4

import app.crypto.ByteFilter
import app.crypto3.PayloadEncryptor
import app.crypto3.PayloadKeyInfo

class SingleBufferAdapter(val engine: PayloadEncryptor) : ByteFilter {

    override fun apply(data: ByteArray): ByteArray =
        engine.transformWith(PayloadKeyInfo, data)
}
