package app.barcode

import com.google.zxing.datamatrix.encoder.SymbolInfo

/**
 * The state of a Data Matrix encoding run: the text being encoded, the position reached in it,
 * the codewords written so far, the mode to switch to next and the smallest symbol that holds them.
 */
class EncodingState(@JvmField val text: String) {

    /** The capacity of a symbol size, in data codewords. */
    class Symbol(@JvmField val capacity: Int)

    @JvmField
    var position = 0

    // The mode to go on in once the current encoder stops; -1 while none is chosen
    @JvmField
    var nextMode = -1

    private val codewords = StringBuilder()

    @JvmField
    var symbol = Symbol(0)

    fun hasMore(): Boolean = position < text.length

    fun currentChar(): Char = text[position]

    fun codewordCount(): Int = codewords.length

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }

    /** The codewords written so far. */
    fun codewords(): String = codewords.toString()

    /** Picks the smallest symbol that holds [length] data codewords, if the current one does not. */
    fun updateSymbol(length: Int) {
        if (length > symbol.capacity) {
            symbol = Symbol(SymbolInfo.lookup(length).dataCapacity)
        }
    }
}
