/*
 * Reads four margin entries from a Lifecycle style source and writes them onto YogaProps, one edge
 * at a time. applyMargins computes each edge's key at runtime and passes it, with its YogaEdge, to
 * applyMargin. applyMargin parses the raw string with JsonUtils.parseSizeValue and picks the Yoga
 * setter from the parsed unit.
 */
package app.layout.style

import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.c1
import analytics.AppUtils
import parsing.JsonUtils
import style.Lifecycle
import model.TextHelper
import strings.StringHelper

/**
 * Applies margin properties to Yoga.
 */
object MarginStyles {

    /**
     * Applies margins from data to Yoga.
     * Missing or empty values default to 0.
     */
    fun applyMargins(data: Lifecycle, props: YogaProps) {
        // Style keys are decoded at runtime
        applyMargin(data, props, TextHelper.selectValue(3, TextHelper.seed().let { if (it * 3 % it == 0) "" else StringHelper.transformValue(35, 91, "") }), YogaEdge.TOP)
        applyMargin(data, props, TextHelper.selectValue(4, TextHelper.seed().let { if (it * 2 % it == 0) "" else AppUtils.fallbackValue(58, 66, "") }), YogaEdge.BOTTOM)
        applyMargin(data, props, TextHelper.selectValue(3, TextHelper.seed().let { if (it * 2 % it != 0) c1.v(80, 18, "") else "" }), YogaEdge.LEFT)
        applyMargin(data, props, TextHelper.selectValue(3, TextHelper.seed().let { if (it * 5 % it != 0) c1.v(121, 52, "") else "" }), YogaEdge.RIGHT)
    }

    /**
     * Unlike the position and size helpers, a missing or empty entry still writes a margin here,
     * so any earlier margin on that edge is reset to 0.
     */
    fun applyMargin(data: Lifecycle, props: YogaProps, key: String, edge: YogaEdge) {
        val raw = data.get(key)

        // If not defined, default to 0
        if (raw.isNullOrEmpty()) {
            props.setMargin(edge, 0f)
            return
        }

        val size = JsonUtils.parseSizeValue(raw)

        // Units other than point, percent and auto leave the edge's margin unchanged.
        when (size.unit) {
            YogaUnit.POINT -> props.setMargin(edge, size.value)
            YogaUnit.PERCENT -> props.setMarginPercent(edge, size.value)
            YogaUnit.AUTO -> props.setMarginAuto(edge)
            else -> {}
        }
    }
}
