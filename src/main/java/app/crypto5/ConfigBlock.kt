package app.crypto5

import com.google.zxing.FormatException
import com.google.zxing.common.DecoderResult
import errors.DecodeException
import java.lang.reflect.InvocationTargetException

/** Parses the corrected data codewords of a Data Matrix symbol into its text. */
object ConfigBlock {
    // zxing keeps the bit-stream parser to its own package; it is reached by reflection.
    private val parseMethod = Class.forName("com.google.zxing.datamatrix.decoder.DecodedBitStreamParser")
        .getDeclaredMethod("decode", ByteArray::class.java).apply { isAccessible = true }

    @JvmStatic
    @Throws(DecodeException::class)
    fun fromBytes(bytes: ByteArray): DecoderResult {
        try {
            return parseMethod.invoke(null, bytes) as DecoderResult
        } catch (e: InvocationTargetException) {
            if (e.targetException is FormatException) {
                throw DecodeException.create()
            }
            throw e
        }
    }
}
