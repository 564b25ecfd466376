package app.callback2

// The components that a session holds, looked up by type.
interface SessionData {
    // The component of the given type, or null when the session holds none.
    fun <T> get(type: Class<T>): T?

    // Every component of the given type that the session holds.
    fun <T> getAll(type: Class<T>): Set<T>
}
