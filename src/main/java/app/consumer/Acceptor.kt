package app.consumer

/** Takes a value handed to it. */
fun interface Acceptor<T> {
    fun accept(value: T)
}
