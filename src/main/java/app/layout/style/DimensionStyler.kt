/*
 * Copies height, max height and min height from a Lifecycle source onto YogaProps. Each method
 * reads one property and returns without changes when it is null or empty. It then parses the text
 * with JsonUtils.parseLength and dispatches on the resulting unit to the matching setter. The
 * three methods share no state and may be called in any order.
 */
package app.layout.style

import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.c1

import common.AppUtils
import app.util.ScanHelper
import parsing.JsonUtils
import shared.StringHelper
import style.Lifecycle

object DimensionStyler {

        @JvmStatic
        fun applyHeight(source: Lifecycle, props: YogaProps) {
            val seed = StringHelper.seed()
            val heightStr = source.getProperty(StringHelper.decode(2, 18, if (seed * 3 % seed != 0) AppUtils.decodeWithKey(42, "") else ""))
            // Unlike border edges, an absent height is not reset, so props keep whatever height
            // they already had.
            if (heightStr.isNullOrEmpty()) {
                return
            }

            val unitValue = JsonUtils.parseLength(heightStr)
            when (unitValue.unit) {
                YogaUnit.POINT -> props.setHeight(unitValue.value)
                YogaUnit.PERCENT -> props.setHeightPercent(unitValue.value)
                // Only height accepts auto, because the max and min methods have no auto branch.
                YogaUnit.AUTO -> props.setHeightAuto()
                else -> {}
            }
        }

        @JvmStatic
        fun applyMaxHeight(source: Lifecycle, props: YogaProps) {
            val seed = c1.u()
            val maxHeightStr = source.getProperty(c1.v(45, 2, if (seed * 2 % seed == 0) "" else StringHelper.decode(49, 105, "")))
            if (maxHeightStr.isNullOrEmpty()) {
                return
            }

            val unitValue = JsonUtils.parseLength(maxHeightStr)
            // Point values set an absolute max height and percent values a relative one. Any other
            // unit, auto included, is ignored.
            when (unitValue.unit) {
                YogaUnit.POINT -> props.setMaxHeight(unitValue.value)
                YogaUnit.PERCENT -> props.setMaxHeightPercent(unitValue.value)
                else -> {}
            }
        }

        @JvmStatic
        fun applyMinHeight(source: Lifecycle, props: YogaProps) {
            val seed = ScanHelper.seed()
            val minHeightStr = source.getProperty(ScanHelper.decode(5, if (seed * 4 % seed == 0) "" else ScanHelper.decode(64, "")))
            if (minHeightStr.isNullOrEmpty()) {
                return
            }

            val unitValue = JsonUtils.parseLength(minHeightStr)
            when (unitValue.unit) {
                YogaUnit.POINT -> props.setMinHeight(unitValue.value)
                YogaUnit.PERCENT -> props.setMinHeightPercent(unitValue.value)
                else -> {}
            }
        }

}
