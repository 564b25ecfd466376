package app.reporting

import app.cipher.TextCipher
import app.format.ResourceUtils
import app.logging.LogLevel
import log.ErrorLevel as LogLevel2
import app.strings.StringHelper
import app.text.TextCodec
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.ConcurrentMap

internal class ReportBuffer : ReportStore {
    var cacheEntries = LinkedList<CacheKey>()
    var errorEntries = LinkedList<ErrorRecord>()
    val expiry: Calendar = Calendar.getInstance()

    var initialized = false

    init {
        expiry.add(Calendar.SECOND, 60)
    }

    fun isExpired(): Boolean {
        when (Calendar.getInstance().time.after(expiry.time)) {
            true -> return true
            false -> {
                this.cacheEntries = LinkedList()
                this.errorEntries = LinkedList()
            }
        }

        return false
    }

    fun pushCacheEntry(level: LogLevel, action: String, extras: ConcurrentMap<String, String>?) {
        if (!isExpired()) {
            val seed = StringHelper.seed()
            cacheEntries.push(CacheKey(level, "${StringHelper.decode(1, 89, if (seed * 5 % seed == 0) "" else ResourceUtils.decode(112, ""))}$action", extras))
        }
    }

    fun pushError(error: Throwable, severity: LogLevel2) {
        if (!isExpired()) {
            val seed = TextCipher.seed()
            errorEntries.push(ErrorRecord(error = Throwable("${TextCipher.decode(6, 122, if (seed * 4 % seed == 0) "" else TextCodec.decodeShifted("", 1, 84))}${error.message}", error), severity = severity))
        }
    }
}
