package app.reporting

import app.analytics3.AppUtils
import log.ErrorLevel as LogLevel2
import app.lookup.Resolver
import app.model3.TextHelper
import app.prefs.KeyValueStore
import app.analytics.ActionProcessor as SessionRecord
import app.strings.StringHelper
import errors.DecodeException
import logging2.CrashReporter

class ValueLoader(val transport: Resolver, val store: KeyValueStore) {
    val key: String

    init {
        val seed = TextHelper.seed()
        key = TextHelper.decode(99, 3, if (seed * 4 % seed == 0) "" else AppUtils.decryptStringD(50, ""))
    }

    fun load(id: String?): SessionRecord? {
        return try {
            if (id != null) {
                store.put(key, id)
                transport.lookup(id)
            } else {
                val seed = StringHelper.seed()
                throw DecodeException(StringHelper.decode(5, 85, if (seed * 3 % seed == 0) "" else TextHelper.decode(120, 38, "")))
            }
        } catch (err: Exception) {
            CrashReporter.reportError(DecodeException(err.message), LogLevel2.ERROR)
            loadFallback()
        }
    }

    fun loadFallback(): SessionRecord? {
        return try {
            val stored = store.get(key) ?: return null
            transport.lookup(stored)
        } catch (err: Exception) {
            CrashReporter.reportError(DecodeException(err.message), LogLevel2.ERROR)
            null
        }
    }
}
