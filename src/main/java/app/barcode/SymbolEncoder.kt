package app.barcode

/** One of the Data Matrix encodation modes: writes codewords for the text at the state's position. */
interface SymbolEncoder {
    fun encode(state: EncodingState)
}
