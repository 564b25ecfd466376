package app.crypto5

import com.google.zxing.datamatrix.decoder.Version

/**
 * One error-correction block of a Data Matrix symbol: its codewords (data then check codewords)
 * and how many of them are data.
 */
class Block(@JvmField val size: Int, @JvmField val data: ByteArray) {

    companion object {
        // zxing keeps the block splitter to its own package; it is reached by reflection.
        private val blockClass = Class.forName("com.google.zxing.datamatrix.decoder.DataBlock")
        private val splitMethod = blockClass.getDeclaredMethod("getDataBlocks", ByteArray::class.java, Version::class.java)
            .apply { isAccessible = true }
        private val countMethod = blockClass.getDeclaredMethod("getNumDataCodewords").apply { isAccessible = true }
        private val codewordsMethod = blockClass.getDeclaredMethod("getCodewords").apply { isAccessible = true }

        /** Splits the codewords read from a symbol into its interleaved blocks. */
        @JvmStatic
        fun split(rawCodewords: ByteArray, info: VersionInfo): Array<Block> {
            val parts = splitMethod.invoke(null, rawCodewords, info.version) as Array<*>
            return Array(parts.size) {
                Block(countMethod.invoke(parts[it]) as Int, codewordsMethod.invoke(parts[it]) as ByteArray)
            }
        }
    }
}
