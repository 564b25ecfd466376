package app.reporting

import app.cipher.TextCipher
import app.format.ResourceUtils
import app.logging.LogLevel
import app.strings.StringHelper
import app.text.TextCodec
import java.util.concurrent.ConcurrentMap

internal class CacheKey(val source: LogLevel, val name: String, val extras: ConcurrentMap<String, String>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (name != other.name) return false
        if (extras != other.extras) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        val nameSeed = ResourceUtils.seed()
        val builder = StringBuilder()
            .append(ResourceUtils.decode(2, if (nameSeed * 5 % nameSeed == 0) "" else TextCipher.decode(57, 63, "")))
            .append(name)
        val extrasSeed = ResourceUtils.seed()
        builder.append(ResourceUtils.decode(5, if (extrasSeed * 5 % extrasSeed == 0) "" else TextCodec.decode(13, "")))
            .append(extras)
        val sourceSeed = ResourceUtils.seed()
        return builder.append(ResourceUtils.decode(4, if (sourceSeed * 5 % sourceSeed != 0) StringHelper.decode(122, 125, "") else ""))
            .append(source)
            .append(')')
            .toString()
    }
}
