package com.dorlevan.lambda.bridge.error

import app.feature.AppConfig

/** Keeps the error that the script reported (null when none) and tells [errorHandler] of it. */
class ErrorBridgeImplementation(private val errorHandler: AppConfig) : ErrorBridge {
    private var exception: String? = null

    override fun setException(message: String) {
        exception = message
        errorHandler.reportError(message)
    }

    override fun getException(): String? = exception
}
