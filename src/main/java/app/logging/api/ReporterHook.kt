package app.logging.api

import app.logging.CrashlyticsLogger
import app.logging.LogLevel
import logging2.KeyedFilter
import log.ErrorLevel
import java.util.concurrent.ConcurrentMap

// The crash reporter's face: registers loggers and hands them log lines, keys and errors.
interface ReporterHook {
    fun register(key: String, logger: CrashlyticsLogger)

    fun recordEvents(level: LogLevel, name: String, map: ConcurrentMap<String, String>)

    fun setTag(key: String, value: String)

    fun reportError(error: Throwable, level: ErrorLevel)

    fun setFilter(newFilter: KeyedFilter)

    fun reset(key: String)
}
