/*
 * Contract for fetching a URL and reporting either the bytes with a key, or the error.
 */
package fetch

interface Fetcher {
    sealed class Result2 {
        class Success(val key: String, val body: ByteArray) : Result2()

        /**
         * Failure keeps any exception, such as an IOException or FetchException.
         */
        class Failure(error: Exception) : Result2() {
            val error: Throwable = error
        }
    }

    fun fetch(url: String): Result2

    class FetchException : Exception()
}
