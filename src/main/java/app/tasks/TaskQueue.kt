package app.tasks

/** Error handling of the tasks that a queue runs. */
class TaskQueue {
    /** Told of a task's failure; the plain handler does nothing with it. */
    interface EmptyHandler

    /** Hands a failed task's error on to the listener. */
    class Forwarder(private val listener: (Exception) -> Unit) : EmptyHandler {
        fun forwardError(error: Exception) {
            listener(error)
        }
    }
}
