package com.dorlevan.lambda.bridge.services

import app.bridge5.ContextBridgeAdapter
import app.feature.Annotated

/**
 * Runs the service through [serviceHandler] in the script's current context and hands the context
 * that the service leaves back to the script.
 */
class ServiceBridgeImplementation(
    private val contextAdapter: ContextBridgeAdapter,
    private val serviceHandler: Annotated
) : ServicesBridge {

    override fun runService(elementIndex: Int, loopIndex: Int) {
        val context = serviceHandler.load(contextAdapter.toContext(), elementIndex, loopIndex)
        contextAdapter.logContext(context)
    }
}
