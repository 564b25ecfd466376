package com.dorlevan.lambda.bridge.error

/** Lets a script report the error it ended with. */
interface ErrorBridge {
    fun setException(message: String)

    fun getException(): String?
}
