package transform

/**
 * Turns a value of one type into a value of another.
 */
interface ValueTransformer<A, B> {
    fun apply(b: A): B
}
