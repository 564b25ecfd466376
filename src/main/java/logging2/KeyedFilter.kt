/*
 * Filter backed by the processor loaded for the constructor's key; without one, all events and log
 * levels pass.
 */
package logging2

import app.analytics.ActionProcessor
import app.logging.api.Filter
import app.logging.LogLevel
import log.ErrorLevel as LogLevel2
import app.reporting.ValueLoader

class KeyedFilter(key: String, loader: ValueLoader) : Filter {

    val delegate: ActionProcessor?

    init {
        delegate = loader.load(key)
    }

    override fun allowEvent(key: String, level: LogLevel2): Boolean {
        // The key argument here is the logger key, separate from the constructor key.
        return delegate?.isPermittedFor(key, level) ?: true
    }

    override fun allowLog(key: String, level: LogLevel): Boolean {
        return delegate?.isAllowedFor(key, level) ?: true
    }
}
