/*
 * Groups a title with an ordered list of entries into one value, and Catalog holds a list of
 * these. equals and hashCode cover both title and items, and items are compared element by
 * element, in order.
 */
package app.model5

import codec.CharDecoder
import codec.TextCodec

class Section (
    @JvmField val title: String,
    items: ArrayList<Entry>
)
{
    /**
     * This keeps the caller's ArrayList by reference without copying it. Mutating that list
     * afterwards changes this section's equality and hash.
     */
    @JvmField val items: List<Entry> = items


    override fun toString(): String
    {
        val builder = StringBuilder()
        val i = TextCodec.seed()
        val builder1 = builder.append(TextCodec.decode(1, if (i * 4 % i == 0) "" else TextCodec.decode(46, ""))).append(title)
        val i1 = TextCodec.seed()
        // The whole items list is handed to the helper along with ')' to finish the text.
        return androidx.camera.lifecycle.b_2.f(builder1.append(TextCodec.decode(3, if (i1 * 3 % i1 != 0) CharDecoder.decodeShifted(76, 118, "") else "")), items, ')')
    }


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Section) return false

        if (this.title != other.title) return false
        if (this.items != other.items) return false

        return true
    }


    override fun hashCode(): Int
    {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
