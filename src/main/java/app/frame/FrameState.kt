/*
 * Holds a frame's mode, four margins, size, scale type and enabled flag as one mutable value. Its
 * toString writes each field after a label returned by TextHelper.decode.
 */
package app.frame

import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1
import app.ui5.ComponentView
import app.analytics3.AppUtils
import app.model8.TextHelper as ModelTextHelper
import app.format.ResourceUtils
import l2.StringHelper
import app.model3.TextHelper

/**
 * Because every property is a var, equals and hashCode follow the current field values. An
 * instance mutated while used as a hash key can no longer be found. The margins default to -1f,
 * while width and height default to 0.
 */
data class FrameState(
    var mode: Int = 0,
    var marginTop: Float = -1f,
    var marginLeft: Float = -1f,
    var marginRight: Float = -1f,
    var marginBottom: Float = -1f,
    var width: Int = 0,
    var height: Int = 0,
    var scaleType: ComponentView.PositionType = ComponentView.PositionType.DEFAULT,
    var enabled: Boolean = false
) {
    /**
     * Fields are appended in constructor order. Before each label, a fresh TextHelper.seed value
     * chooses which string is passed as the third argument to TextHelper.decode.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = TextHelper.seed()
        builder.append(TextHelper.decode(19, 2, if (seed * 4 % seed == 0) "" else ScanHelper.decode(96, ""))).append(mode)
        val seed1 = TextHelper.seed()
        builder.append(TextHelper.decode(11, 1, if (seed1 * 4 % seed1 != 0) StringHelper.decode(16, 30, "") else "")).append(marginTop)
        val seed2 = TextHelper.seed()
        builder.append(TextHelper.decode(122, 2, if (seed2 * 4 % seed2 == 0) "" else AppUtils.decode(111, ""))).append(marginLeft)
        val seed3 = TextHelper.seed()
        builder.append(TextHelper.decode(98, 5, if (seed3 * 4 % seed3 != 0) ResourceUtils.decode(8, "") else "")).append(marginRight)
        val seed4 = TextHelper.seed()
        builder.append(TextHelper.decode(116, 4, if (seed4 * 3 % seed4 != 0) ModelTextHelper.decode(37, "") else "")).append(marginBottom)
        val seed5 = TextHelper.seed()
        builder.append(TextHelper.decode(115, 1, if (seed5 * 5 % seed5 == 0) "" else ScanHelper.decode(44, ""))).append(width)
        val seed6 = TextHelper.seed()
        builder.append(TextHelper.decode(25, 1, if (seed6 * 5 % seed6 != 0) c1.v(35, 34, "") else "")).append(height)
        val seed7 = TextHelper.seed()
        builder.append(TextHelper.decode(90, 2, if (seed7 * 5 % seed7 == 0) "" else ScanHelper.unmask("", 56, 57))).append(scaleType)
        val seed8 = TextHelper.seed()
        // The last label is followed by enabled and a closing ')'.
        return builder.append(TextHelper.decode(33, 4, if (seed8 * 4 % seed8 != 0) c1.v(74, 92, "") else ""))
            .append(enabled).append(')').toString()
    }
}
