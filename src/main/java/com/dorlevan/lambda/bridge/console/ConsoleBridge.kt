package com.dorlevan.lambda.bridge.console

/** A script's console: log lines and snapshots, each with the script's context as JSON. */
interface ConsoleBridge {
    fun log(message: String, context: String)

    fun snapshot(url: String, context: String)
}
