package app.convert

/**
 * Turns an object into a string that can be stored.
 */
interface Stringifier {
    fun stringify(o: Any?): String
}
