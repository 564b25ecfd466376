/*
 * Sets Yoga border widths on props from style properties of a Lifecycle source. applyBorders first
 * checks one property. When that property holds text, a single length property is applied to every
 * edge at once. Otherwise the top, bottom, left and right edges are each resolved from their own
 * property. Each edge goes through applyBorderEdge, which parses the text and writes only point
 * lengths.
 */
package app.layout.style

import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.c1

import codec.StringCodec
import common.AppUtils
import app.util.ScanHelper
import parsing.JsonUtils
import shared.StringHelper
import style.Lifecycle

import text.TextHelper

object BorderStyler {
    @JvmStatic
    fun applyBorders(source: Lifecycle, props: YogaProps) {
        val widthSeed = AppUtils.baseSeed()
        val borderWidth = source.getProperty(AppUtils.decodeWithKey(5, if (widthSeed * 4 % widthSeed == 0) "" else StringCodec.decode(59, "")))
        val lengthProp: String
        val edge: YogaEdge
        // A non-empty value selects the all-edges path, while null and empty both fall through to
        // per-edge handling.
        if (!borderWidth.isNullOrEmpty()) {
            val allSeed = StringHelper.seed()
            lengthProp = StringHelper.decode(5, 94, if (allSeed * 2 % allSeed != 0) c1.v(94, 106, "") else "")
            edge = YogaEdge.ALL
        } else {
            val topSeed = StringHelper.seed()
            // Top, bottom and left are applied at once here, but right is only chosen in this
            // branch and is applied by the shared call after it.
            applyBorderEdge(source, props, StringHelper.decode(1, 32, if (topSeed * 4 % topSeed == 0) "" else TextHelper.decode(55, "")), YogaEdge.TOP)
            val bottomSeed = StringHelper.seed()
            applyBorderEdge(source, props, StringHelper.decode(2, 48, if (bottomSeed * 4 % bottomSeed == 0) "" else TextHelper.decode(32, "")), YogaEdge.BOTTOM)
            val leftSeed = StringHelper.seed()
            applyBorderEdge(source, props, StringHelper.decode(2, 29, if (leftSeed * 2 % leftSeed != 0) ScanHelper.decodeMixed("", 37, 40) else ""), YogaEdge.LEFT)
            val rightSeed = StringHelper.seed()
            lengthProp = StringHelper.decode(5, 3, if (rightSeed * 4 % rightSeed != 0) AppUtils.decodeWithKeys(33, 44, "") else "")
            edge = YogaEdge.RIGHT
        }
        applyBorderEdge(source, props, lengthProp, edge)
    }

    @JvmStatic
    fun applyBorderEdge(source: Lifecycle, props: YogaProps, lengthProp: String, edge: YogaEdge) {
        val lengthValue = source.getProperty(lengthProp)
        when {
            // A missing or empty property resets the edge to zero instead of leaving an earlier
            // border in place.
            lengthValue.isNullOrEmpty() -> props.setBorder(edge, 0f)
            else -> {
                val length = JsonUtils.parseLength(lengthValue)
                // Only point lengths are written. Percent, auto and other units leave the edge's
                // existing border untouched, unlike the empty case.
                when (length.unit) {
                    YogaUnit.POINT -> props.setBorder(edge, length.value)
                    else -> {}
                }
            }
        }
    }
}
