package app.callback2

// Makes one component of a session from the components that the session already holds.
interface SessionComponent {
    fun create(owner: SessionData): Any?
}
