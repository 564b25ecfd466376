package app.callback2

// The components that a session holds, looked up by type.
interface SessionData {
    // The component of the given type, or null when the session holds none.
    fun <T> get(type: Class<T>): T?

    // Every component of the given type that the session holds.
    fun <T> getAll(type: Class<T>): Set<T>

    // A stored session as read back: its id, when it was made and when it expires, and its payload.
    class Record(val sessionId: String?, val createdAt: Long, val expiresAt: Long, val payload: String?)

    // Collects the fields of a stored session as they are read.
    class Builder {
        @JvmField
        var payload: String? = null

        @JvmField
        var createdAt: Long = 0

        @JvmField
        var expiresAt: Long = 0

        private var sessionId: String? = null

        fun setSessionId(id: String): Builder {
            sessionId = id
            return this
        }

        fun build(): Record = Record(sessionId, createdAt, expiresAt, payload)
    }
}
