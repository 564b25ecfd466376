package app.feature

import app.model6.Settings2
import app.model8.TripleHolder
import com.dorlevan.lambda.Context

/**
 * Performs an API call that a script asks for, in the given context. The result holds the context
 * after the call (first), its status code (second) and its output (third).
 */
interface CallApiHandler {
    fun open(context: Context, request: Settings2): TripleHolder
}
