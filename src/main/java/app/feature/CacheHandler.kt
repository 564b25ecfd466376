package app.feature

import com.dorlevan.lambda.Context

/** Keeps values that scripts store by key, for the context they run in. */
interface CacheHandler {
    fun read(context: Context, key: String): String?

    fun write(context: Context, key: String, value: String)
}
