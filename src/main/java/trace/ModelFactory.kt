package trace

// Shortens a stack trace before it is recorded.
interface ModelFactory {
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
