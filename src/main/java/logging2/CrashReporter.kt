/*
 * Fans log lines and errors out to loggers registered under string keys, passing each through a
 * per-key filter. Until the first logger registers, lines and errors are kept in a ReportBuffer
 * instead. register stores a logger and calls replay, which flips the buffer to initialized. From
 * then on recordEvents and reportError send straight to every handler. The filter and the buffer
 * are created lazily on first read, and setFilter swaps the filter.
 */
package logging2

import app.format.AttributeResolver
import app.lookup.FilterResolver
import app.reporting.ReportBuffer
import app.reporting.ReportStore
import app.reporting.ValueLoader
import app.logging.CrashlyticsLogger
import app.util.Notifier
import app.util.ScanHelper
import log.Logger as EntryFields
import app.logging.api.Filter
import app.logging.LogLevel
import log.ErrorLevel as LogLevel2
import log.LogPriority
import app.logging.api.ReporterHook
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentMap
import app.json.JsonUtils
import app.text.StringHelper

object CrashReporter : ReporterHook {

    // The reporter itself, for callers that reach it as CrashReporter.instance
    @JvmField
    val instance: CrashReporter = this

    /**
     * Keyed by registration key and iterated in insertion order; registering an existing key
     * replaces its logger.
     */
    @JvmField
    val handlers = LinkedHashMap<String, EntryFields>()

    @JvmField
    var store: ReportStore? = null

    @JvmField
    var filter: Filter? = null

    /**
     * Builds the default filter on first read unless setFilter already supplied one.
     */
    val filterTcpPort: Filter
        get() {
            if (filter == null) {
                filter = DefaultFilter(ValueLoader(FilterResolver(), AttributeResolver()))
            }
            return filter!!
        }

    /**
     * Every use casts this to ReportBuffer, so assigning the store field any other ReportStore
     * makes those calls throw ClassCastException.
     */
    val bufferingStore: ReportStore
        get() {
            if (store == null) {
                store = ReportBuffer()
            }
            return store!!
        }

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        ScanHelper.unusedInstance.registerListener(AttributeResolver())
        ScanHelper.unusedInstance.registerListener(Notifier())
        ScanHelper.unusedInstance.registerListener(JsonUtils())
        ScanHelper.unusedInstance.registerListener(StringHelper())
    }

    override fun register(key: String, logger: CrashlyticsLogger) {
        // An empty key is ignored: nothing is stored or replayed.
        if (key.length > 0) {
            handlers[key] = logger
            replay(key, logger)
        }
    }

    // Marks the buffer as flushed and hands the buffered entries, in reverse order, to the new logger
    fun replay(key: String, logger: CrashlyticsLogger) {
        (bufferingStore as ReportBuffer).initialized = true

        // The buffer is not cleared and nothing more is added once initialized, so each later
        // registration receives the same pre-registration backlog.
        val logIterator = (bufferingStore as ReportBuffer).cacheEntries.descendingIterator()
        while (logIterator.hasNext()) {
            val item = logIterator.next()
            if (filterTcpPort.allowLog(key, item.source)) {
                val name = item.name
                val map = item.extras
                // Maps the level by constant name; valueOf throws IllegalArgumentException if
                // LogPriority has no constant of that name.
                logger.log(LogPriority.valueOf(item.source.name), name, map)
            }
        }
        val controllerIterator =
            (bufferingStore as ReportBuffer).errorEntries.descendingIterator()
        // Buffered errors are replayed only after all buffered log lines.
        while (controllerIterator.hasNext()) {
            val item = controllerIterator.next()
            if (filterTcpPort.allowEvent(key, item.severity)) {
                logger.recordMessage(item.error, item.severity)
            }
        }
    }

    override fun recordEvents(level: LogLevel, name: String, map: ConcurrentMap<String, String>) {
        // Before any registration nothing is dropped; afterwards nothing is buffered, and with no
        // handler passing the filter the line is lost.
        if ((bufferingStore as ReportBuffer).initialized) {
            for ((key, entry) in handlers) {
                if (filterTcpPort.allowLog(key, level)) {
                    entry.log(LogPriority.valueOf(level.name), name, map)
                }
            }
        } else {
            (bufferingStore as ReportBuffer).pushCacheEntry(level, name, map)
        }
    }

    // Logs a line at a level with its values (none where null), as recordEvents does
    fun log(level: LogLevel, message: String, values: ConcurrentMap<String, String>?) {
        recordEvents(level, message, values ?: java.util.concurrent.ConcurrentHashMap())
    }

    // Logs a line whose values are of any kind, each written as its text
    fun log(level: LogLevel, message: String, values: Map<String, Any>) {
        // Each value becomes its toString text, e.g. "count" to 3 is sent as "count" to "3".
        recordEvents(level, message, java.util.concurrent.ConcurrentHashMap(values.mapValues { it.value.toString() }))
    }

    override fun setTag(key: String, value: String) {
        // Only loggers registered at this moment get the tag; tags are not buffered.
        for ((_, entry) in handlers) {
            entry.setCustomKey(key, value)
        }
    }

    override fun reportError(error: Throwable, level: LogLevel2) {
        if ((bufferingStore as ReportBuffer).initialized) {
            dispatch(error, level)
        } else {
            (bufferingStore as ReportBuffer).pushError(error, level)
        }
    }

    // The same as reportError, for callers that name it report
    fun report(error: Throwable, level: LogLevel2) {
        reportError(error, level)
    }

    /**
     * Bypasses the buffer; with no handlers registered the error goes nowhere.
     */
    fun dispatch(error: Throwable, level: LogLevel2) {
        for ((key, entry) in handlers) {
            if (filterTcpPort.allowEvent(key, level)) {
                entry.recordMessage(error, level)
            }
        }
    }

    override fun setFilter(newFilter: KeyedFilter) {
        filter = newFilter
    }

    override fun reset(key: String) {
        // Sets the given key as the user id on every registered logger; not buffered.
        for ((_, value) in handlers) {
            value.setUserId(key)
        }
    }
}
