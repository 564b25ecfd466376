package app.reporting

import app.analytics3.AppUtils
import app.codec.StringDecoder
import log.ErrorLevel as LogLevel2
import app.strings.StringHelper

internal class ErrorRecord(val error: Throwable, val severity: LogLevel2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorRecord) return false

        if (error != other.error) return false
        if (severity != other.severity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + severity.hashCode()
        return result
    }

    override fun toString(): String {
        val errorSeed = StringDecoder.seed()
        val builder = StringBuilder()
            .append(StringDecoder.decode(5, if (errorSeed * 5 % errorSeed != 0) StringHelper.decode(14, 51, "") else ""))
            .append(error)
        val severitySeed = StringDecoder.seed()
        return builder.append(StringDecoder.decode(1, if (severitySeed * 4 % severitySeed != 0) AppUtils.decryptStringD(20, "") else ""))
            .append(severity)
            .append(')')
            .toString()
    }
}
