/*
 * Copies offset entries and the position type from a Lifecycle style source onto YogaProps.
 * applyPositions first looks up one gating key and, only when that entry is non-empty, computes
 * four per-edge keys. It passes each key to applyPositionEdge, which parses the string and sets a
 * point or percent offset. applyPositionType does not depend on that gate and always sets a type,
 * falling back to RELATIVE.
 */
package app.layout.style

import analytics.AppUtils
import cipher.CipherUtils
import codec.KeyCodec
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.google.android.gms.internal.measurement.c1
import parsing.JsonUtils
import style.Lifecycle

/**
 * Applies position and positionType to Yoga.
 */
object PositionStyles {

    /**
     * Applies position values from data to Yoga.
     */
    fun applyPositions(data: Lifecycle, props: YogaProps) {
        // Check if position data exists
        val hasPosition = !data.get(AppUtils.fallbackValue(3, 59, AppUtils.seed().let { if (it * 2 % it == 0) "" else KeyCodec.decodeShifted("", 102, 90) })).isNullOrEmpty()
        // Without the gating entry no edge is touched, even if per-edge entries are present.
        if (!hasPosition) return

        applyPositionEdge(data, props, KeyCodec.decode(3, KeyCodec.primarySeed().let { if (it * 3 % it == 0) "" else AppUtils.fallbackText(60, "") }), YogaEdge.TOP)
        applyPositionEdge(data, props, KeyCodec.decode(3, KeyCodec.primarySeed().let { if (it * 5 % it != 0) CipherUtils.unscramble(8, "") else "" }), YogaEdge.LEFT)
        applyPositionEdge(data, props, KeyCodec.decode(1, KeyCodec.primarySeed().let { if (it * 4 % it != 0) AppUtils.fallbackValue(83, 51, "") else "" }), YogaEdge.BOTTOM)
        applyPositionEdge(data, props, KeyCodec.decode(4, KeyCodec.primarySeed().let { if (it * 5 % it != 0) KeyCodec.decode(88, "") else "" }), YogaEdge.RIGHT)
    }

    fun applyPositionEdge(data: Lifecycle, props: YogaProps, key: String, edge: YogaEdge) {
        // Null and empty entries return without any call, so an offset already set on this edge
        // stays.
        val raw = data.get(key) ?: return
        if (raw.isEmpty()) return

        val size = JsonUtils.parseSizeValue(raw)
        val value = size.value
        // AUTO and any other unit leave the offset unchanged.
        when (size.unit) {
            YogaUnit.POINT -> props.setPosition(edge, value)
            YogaUnit.PERCENT -> props.setPositionPercent(edge, value)
            else -> {}
        }
    }

    /**
     * Applies positionType from data.
     */
    fun applyPositionType(data: Lifecycle, props: YogaProps) {
        // The looked-up value is compared against two computed strings, and a null or unmatched
        // value falls to the else branch, so RELATIVE is set.
        val positionType = when (data.get(KeyCodec.decodeShifted(KeyCodec.secondarySeed().let { if (it * 5 % it != 0) CipherUtils.unscramble(119, "") else "" }, 24, 5))) {
            KeyCodec.decodeShifted(KeyCodec.secondarySeed().let { if (it * 2 % it != 0) c1.v(14, 80, "") else "" }, 47, 2) -> YogaPositionType.RELATIVE
            KeyCodec.decodeShifted(KeyCodec.secondarySeed().let { if (it * 5 % it != 0) CipherUtils.unscramble(48, "") else "" }, 19, 4) -> YogaPositionType.ABSOLUTE
            else -> YogaPositionType.RELATIVE
        }
        props.setPositionType(positionType)
    }
}
