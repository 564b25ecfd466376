package com.dorlevan.lambda.bridge.console

import app.encoding.Encoder
import app.feature.ConsoleHandler
import com.dorlevan.lambda.Context

/** Hands the script's console output to [consoleHandler], only while the console is enabled. */
class ConsoleBridgeImplementation(
    private val consoleHandler: ConsoleHandler?,
    private val consoleEnabled: Boolean,
    private val encoder: Encoder
) : ConsoleBridge {

    override fun log(message: String, context: String) {
        if (!consoleEnabled) return
        consoleHandler?.writeRecord(message, encoder.decode(context, Context::class.java))
    }

    override fun snapshot(url: String, context: String) {
        if (!consoleEnabled) return
        consoleHandler?.saveSnapshot(url, encoder.decode(context, Context::class.java))
    }
}
