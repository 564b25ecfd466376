/*
 * Describes one named entry with three optional text attributes, as a value whose equality and
 * hash take all four fields into account. Only name is required. kind, code and label may be null,
 * and equals and hashCode treat null the same way.
 */
package app.model5

import codec.TextCodec
import decoding.StringDecoder
import strings.StringCodec
import app.model8.TextHelper

class Entry (
    @JvmField val name: String,
    @JvmField val kind: String?,
    @JvmField val code: String?,
    @JvmField val label: String?
)
{
    /**
     * Appends a decoded label and then the field for name, kind and code. label goes to the helper
     * together with ')'. A null kind or code passed to StringBuilder.append is written as the text
     * null.
     */
    override fun toString(): String
    {
        val builder = StringBuilder()
        val flags1 = StringCodec.seed()
        val builder1 = builder.append(StringCodec.decode(2, if (flags1 * 3 % flags1 != 0) StringDecoder.decode(66, "") else "")).append(name)
        val flags2 = StringCodec.seed()
        val builder2 = builder1.append(StringCodec.decode(1, if (flags2 * 2 % flags2 != 0) TextCodec.decodeKeyed("", 20, 83) else "")).append(kind)
        val flags3 = StringCodec.seed()
        val builder3 = builder2.append(StringCodec.decode(5, if (flags3 * 5 % flags3 == 0) "" else StringDecoder.decode(86, ""))).append(code)
        val flags4 = StringCodec.seed()
        return androidx.datastore.preferences.protobuf.e_2.g(builder3.append(StringCodec.decode(3, if (flags4 * 5 % flags4 != 0) TextHelper.decode(71, "") else "")), label, ')')
    }


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Entry) return false

        if (this.name != other.name) return false
        // Nullable fields are compared with ==, so two nulls are equal and null never equals a
        // non-null value.
        if (this.kind != other.kind) return false
        if (this.code != other.code) return false
        if (this.label != other.label) return false

        return true
    }


    override fun hashCode(): Int
    {
        var result = name.hashCode()
        // A null field adds 0 here. For example, kind=null gives 31 * name.hashCode() at this
        // step, which matches equals treating two nulls as equal.
        result = 31 * result + (kind ?.hashCode() ?: 0)
        result = 31 * result + (code ?.hashCode() ?: 0)
        result = 31 * result + (label ?.hashCode() ?: 0)
        return result
    }
}
