package app.state2

import app.labels.LabelCodec
import app.names.NameCodec
import app.strings.StringHelper
import app.symbols.SymbolCodec
import app.text.TextCodec
import app.values.ValueCodec
import com.google.android.gms.internal.measurement.c1

class Snapshot(val items: List<Item>, val timestamp: Long) {

    class Item(val key: String, val value: String, val type: String, val label: String) {

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + label.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder().apply {
                var seed = c1.u()
                append(c1.v(33, 2, if (seed * 3 % seed == 0) "" else ValueCodec.decode(3, 7, "")))
                append(key)
                seed = c1.u()
                append(c1.v(35, 5, if (seed * 2 % seed != 0) TextCodec.transform("", 123, 81) else ""))
                append(value)
                seed = c1.u()
                append(c1.v(97, 6, if (seed * 3 % seed != 0) StringHelper.decode(65, 41, "") else ""))
                append(type)
                seed = c1.u()
                append(c1.v(126, 2, if (seed * 2 % seed != 0) SymbolCodec.decode(1, "") else ""))
                append(label)
                append(')')
            }.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (key != other.key) return false
            if (value != other.value) return false
            if (type != other.type) return false
            if (label != other.label) return false

            return true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false

        if (items != other.items) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            var seed = LabelCodec.labelSeed()
            append(LabelCodec.label(4, if (seed * 3 % seed == 0) "" else StringHelper.decode(101, 109, "")))
            append(items)
            seed = LabelCodec.labelSeed()
            append(LabelCodec.label(3, if (seed * 3 % seed != 0) NameCodec.decode(30, 121, "") else ""))
            append(timestamp)
            append(')')
        }.toString()
    }

}
