package app.cache

import java.util.concurrent.ConcurrentHashMap

// Receives analytics values: user properties as a whole, or a named event with its parameters.
interface CacheListener {
    fun sendAll(map: ConcurrentHashMap<String, String>)

    fun send(name: String, map: ConcurrentHashMap<String, String>)
}
