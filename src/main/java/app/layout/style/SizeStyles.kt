/*
 * Reads width, min-width and max-width entries from a Lifecycle style source and applies each one
 * to YogaProps through its own public method. The methods share no state and need no call order.
 * Each method parses the raw string with JsonUtils.parseSizeValue and picks the point or percent
 * setter from the unit, and only applyWidth also accepts auto.
 */
package app.layout.style

import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.c1
import parsing.JsonUtils
import style.Lifecycle
import strings.StringHelper
import app.util.ScanHelper

/**
 * Applies min/max size properties to Yoga.
 */
object SizeStyles {

    /**
     * Null or empty entries return early, leaving any minimum width set earlier in place.
     */
    fun applyMinWidth(data: Lifecycle, props: YogaProps) {
        val raw = data.get(StringHelper.transformValue(4, 48, StringHelper.seed().let { if (it * 4 % it == 0) "" else ScanHelper.transformWith(62, 72, "") })) ?: return
        if (raw.isEmpty()) return

        val size = JsonUtils.parseSizeValue(raw)
        val value = size.value
        when (size.unit) {
            YogaUnit.POINT -> props.setMinWidth(value)
            YogaUnit.PERCENT -> props.setMinWidthPercent(value)
            else -> {}
        }
    }

    fun applyMaxWidth(data: Lifecycle, props: YogaProps) {
        val raw = data.get(ScanHelper.transformWith(3, 74, ScanHelper.seed().let { if (it * 3 % it == 0) "" else c1.v(115, 37, "") })) ?: return
        if (raw.isEmpty()) return

        val size = JsonUtils.parseSizeValue(raw)
        val value = size.value
        when (size.unit) {
            YogaUnit.POINT -> props.setMaxWidth(value)
            YogaUnit.PERCENT -> props.setMaxWidthPercent(value)
            else -> {}
        }
    }
    /**
     * Follows the same pattern as the min and max helpers, and also maps AUTO to setWidthAuto;
     * units outside these three are ignored.
     */
    fun applyWidth(data: Lifecycle, props: YogaProps) {
        val raw = data.get(ScanHelper.transformWith(6, 113, ScanHelper.seed().let { if (it * 4 % it == 0) "" else c1.v(119, 48, "") })) ?: return
        if (raw.isEmpty()) return

        val size = JsonUtils.parseSizeValue(raw)
        val value = size.value
        when (size.unit) {
            YogaUnit.POINT -> props.setWidth(value)
            YogaUnit.PERCENT -> props.setWidthPercent(value)
            YogaUnit.AUTO -> props.setWidthAuto()
            else -> {}
        }
    }
}
