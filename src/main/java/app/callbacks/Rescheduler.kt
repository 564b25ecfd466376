package app.callbacks

// Schedules again the work of every context that the store holds
class Rescheduler(@JvmField val store: ContextStore, @JvmField val scheduler: Scheduler) {

    // Holds the contexts that have work waiting
    interface ContextStore {
        fun loadContexts(): Iterable<Any>
    }

    // Schedules the work of one context; attempt counts the tries so far
    interface Scheduler {
        fun schedule(context: Any, attempt: Int)
    }
}
