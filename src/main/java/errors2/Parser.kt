package errors2

// Turns the stored bytes of a record back into its model.
interface Parser<T> {
    fun parse(bytes: ByteArray): T
}
