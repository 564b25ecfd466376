/*
 * Holds an ordered list of sections as a single value. Equality and hash code come from that list
 * alone, so two catalogs are equal when they contain equal sections in the same order.
 */
package app.model5

import app.model8.TextHelper

class Catalog (
    sections: ArrayList<Section>
)
{
    /**
     * This stores the caller's ArrayList by reference under a read-only type, with no copy made.
     * Later changes to that list show up here and change hashCode.
     */
    @JvmField val sections: List<Section> = sections


    override fun toString(): String
    {
        val builder = StringBuilder()
        val u1 = TextHelper.seed()
        return androidx.camera.lifecycle.b_2.f(builder.append(TextHelper.decode(3, if (u1 * 3 % u1 == 0) "" else TextHelper.decode(78, ""))), sections, ')')
    }


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Catalog) return false

        if (this.sections != other.sections) return false

        return true
    }


    override fun hashCode(): Int
    {
        // This is consistent with equals because both depend only on sections.
        return sections.hashCode()
    }
}
