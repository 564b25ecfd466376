package app.logging.api

import app.logging.LogLevel
import log.ErrorLevel

// Decides which log lines and errors reach the logger registered under a key.
interface Filter {
    fun allowEvent(key: String, level: ErrorLevel): Boolean

    fun allowLog(key: String, level: LogLevel): Boolean
}
