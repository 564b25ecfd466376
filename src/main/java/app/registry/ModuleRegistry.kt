package app.registry

import app.core.AppContext

/**
 * The modules registered for the run (the activity, the resources, the base services ...), in the order
 * they were registered; each module once.
 */
class ModuleRegistry {
    private val registered = ArrayList<Any>()

    fun register(module: Any) {
        synchronized(registered) {
            if (registered.none { it === module }) {
                registered.add(module)
            }
        }
    }

    /** The registered modules. */
    val modules: List<Any>
        get() = synchronized(registered) { ArrayList(registered) }

    /** The first registered module of the type, or null. */
    fun <T> find(type: Class<T>): T? = synchronized(registered) { registered.firstOrNull { type.isInstance(it) }?.let(type::cast) }
}

/** The module registry of the run, shared through the program's context. */
val AppContext.registry: ModuleRegistry
    get() = sharedRegistry

private val sharedRegistry = ModuleRegistry()
