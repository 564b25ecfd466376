package com.dorlevan.lambda.bridge.context

/**
 * What a script sees of its context: it hands its context back (as JSON) when it has changed it,
 * and reads the values of its environment.
 */
interface ContextBridge {
    fun setContext(json: String)

    fun getEnvironment(name: String): String
}
