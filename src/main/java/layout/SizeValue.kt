/*
 * A layout size as a float and a Yoga unit, with value equality and a debug string.
 */
package layout

import app.analytics3.AppUtils
import app.util.ScanHelper
import com.facebook.yoga.YogaUnit

class SizeValue(val value: Float, val unit: YogaUnit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeValue) return false

        if (unit != other.unit) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
        // Float.hashCode, so equal objects hash alike.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    /**
     * It combines the same two fields that equals compares, as 31 * unit hash + value hash.
     */
    override fun hashCode(): Int {
        var result = unit.hashCode()
        result = 31 * result + value.hashCode()
        return result

    }

    /**
     * The debug string puts the unit first, then the value, and ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val l = AppUtils.l()
        val builder1 = builder.append(
            AppUtils.m(3, 93, if (l * 4 % l == 0) "" else ScanHelper.N("", 96, 115))
        ).append(unit)
        val l1 = AppUtils.l()
        return builder1.append(AppUtils.m(1, 24, if (l1 * 2 % l1 == 0) "" else AppUtils.w(24, "")))
            .append(value)
            .append(')')
            .toString()
    }
}
