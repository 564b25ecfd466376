/*
 * Stores the layout values of one element in four style objects passed in by the caller and serves
 * them through the LayoutElement interface. Setters write raw values, computeMargins turns margins
 * into whole pixels and copyMeasurements pulls in paddings. The measured getters only read what
 * those two methods last stored, so those methods must run first. positionValues holds the
 * offsets, mode, scale type, pixel position and the absolute flag, while sizeValues holds fixed
 * and percentage sizes. Several interface setters do nothing.
 */
package layout2

import app.frame.FrameState
import app.frame.MarginStyle
import app.frame.SizeStyle
import app.frame.TextStyle
import app.ui5.ComponentView.PositionType
import app.ui5.LayoutElement
import spacing.PaddingTable
import app.config2.UnitConverter

/**
 * marginValues carries the raw margins, the fallback values that setPaddings writes, and the
 * measured results computed from both.
 */
class ComponentModel(
    val marginValues: TextStyle,
    val sizeValues: MarginStyle,
    val positionValues: FrameState,
    val paddingValues: SizeStyle
) :
    LayoutElement {
    /**
     * Starts false and changes only through setOnLoadEffectExecuted.
     */
    private var onLoadEffectExecuted = false
    /**
     * Stores the four offsets and the mode into positionValues, where the getA… getters and
     * getzIndex read them back.
     */
    override fun setPosition(
        marginTop: Float,
        marginLeft: Float,
        marginRight: Float,
        marginBottom: Float,
        mode: Int,
        scaleType: PositionType?
    ) {
        positionValues.marginTop = marginTop
        positionValues.marginLeft = marginLeft
        positionValues.marginRight = marginRight
        positionValues.marginBottom = marginBottom
        positionValues.mode = mode
        // A null scaleType leaves the stored one in place.
        if (scaleType != null) {
            positionValues.scaleType = scaleType
        }
    }

    /**
     * A margin of -1 here marks that side as unset for computeMargins.
     */
    override fun setMargins(leftMargin: Float, topMargin: Float, rightMargin: Float, bottomMargin: Float) {
        marginValues.leftMargin = leftMargin
        marginValues.topMargin = topMargin
        marginValues.rightMargin = rightMargin
        marginValues.bottomMargin = bottomMargin
    }

    /**
     * These fallbacks go into marginValues, not paddingValues, and computeMargins uses them only
     * for sides whose margin is -1.
     */
    override fun setPaddings(
        fallbackLeft: Float,
        fallbackTop: Float,
        fallbackRight: Float,
        fallbackBottom: Float
    ) {
        marginValues.fallbackLeft = fallbackLeft
        marginValues.fallbackTop = fallbackTop
        marginValues.fallbackRight = fallbackRight
        marginValues.fallbackBottom = fallbackBottom
    }

    /**
     * Call after setMargins and setPaddings. Any value other than -1 rounds by adding 0.5 and
     * truncating: 12.4 gives 12, 12.5 gives 13, and -2.3 gives -1 because truncation moves toward
     * zero.
     */
    override fun computeMargins() {
        // A margin of -1 is unset and falls back to the converted fallback value
        val left = marginValues.leftMargin
        marginValues.measuredLeft = if (left == -1.0f) UnitConverter.toPixels(marginValues.fallbackLeft) else (left + 0.5f).toInt()
        val right = marginValues.rightMargin
        marginValues.measuredRight = if (right == -1.0f) UnitConverter.toPixels(marginValues.fallbackRight) else (right + 0.5f).toInt()
        val top = marginValues.topMargin
        marginValues.measuredTop = if (top == -1.0f) UnitConverter.toPixels(marginValues.fallbackTop) else (top + 0.5f).toInt()
        val bottom = marginValues.bottomMargin
        marginValues.measuredBottom = if (bottom == -1.0f) UnitConverter.toPixels(marginValues.fallbackBottom) else (bottom + 0.5f).toInt()
    }

    override fun setComponentInnerAlignment(innerAlignment: String?) {
        // This method is intentionally left empty.
    }

    override fun setComponentVerticalAlignment(verticalAlignment: String?) {
        // This method is intentionally left empty.
    }

    override fun setPaddingPercentages(marginLeft: Float, marginTop: Float, marginRight: Float, marginBottom: Float) {
        // This method is intentionally left empty.
    }

    override fun setComponentBackgroundColor(color: Int?) {
        // This method is intentionally left empty.
    }

    override fun setComponentBackgroundDrawable(drawable: String?) {
        // This method is intentionally left empty.
    }

    /**
     * This is the same enabled flag that isAbsolute returns.
     */
    override fun setContainsAbsolutePositionChildren(containsAbsolutePositionChildren: Boolean) {
        positionValues.enabled = containsAbsolutePositionChildren
    }

    override fun isAbsolute(): Boolean {
        return positionValues.enabled
    }

    /**
     * A disabled table leaves the earlier paddings untouched, so the measured padding getters keep
     * returning them.
     */
    fun copyMeasurements(layoutTable: PaddingTable) {
        if (!layoutTable.enabled) return
        paddingValues.leftPadding = layoutTable.paddingLeft
        paddingValues.rightPadding = layoutTable.paddingRight
        paddingValues.topPadding = layoutTable.paddingTop
        paddingValues.bottomPadding = layoutTable.paddingBottom
    }

    /**
     * The four getA… getters read positionValues: left fixed returns marginLeft, left percentage
     * marginTop, top fixed marginBottom and top percentage marginRight.
     */
    override fun getAleftFixed(): Float {
        return positionValues.marginLeft
    }

    override fun getAleftPercentage(): Float {
        return positionValues.marginTop
    }

    override fun getAtopFixed(): Float {
        return positionValues.marginBottom
    }

    override fun getAtopPercentage(): Float {
        return positionValues.marginRight
    }

    /**
     * Fixed and percentage sizes are plain reads and writes on sizeValues, with no conversion.
     */
    override fun getFixedHeight(): Int {
            return sizeValues.fixedHeight
        }
    override fun setFixedHeight(fixedHeight: Int) {
            sizeValues.fixedHeight = fixedHeight
        }
    override fun getFixedWidth(): Int {
            return sizeValues.fixedWidth
        }
    override fun setFixedWidth(fixedWidth: Int) {
            sizeValues.fixedWidth = fixedWidth
        }

    override fun getHeightPercentage(): Float {
        return sizeValues.heightPercentage
    }

    override fun setHeightPercentage(heightPercent: Float) {
        sizeValues.heightPercentage = heightPercent
    }

    override fun getWidthPercentage(): Float {
        return sizeValues.widthPercentage
    }

    override fun setWidthPercentage(widthPercent: Float) {
        sizeValues.widthPercentage = widthPercent
    }

    override fun isOnLoadEffectExecuted(): Boolean {
        return onLoadEffectExecuted
    }

    override fun setOnLoadEffectExecuted(onLoadEffectExecuted: Boolean) {
        this.onLoadEffectExecuted = onLoadEffectExecuted
    }

    override fun getMeasuredBottomMargin(): Int {
        return marginValues.measuredBottom
    }

    override fun getMeasuredBottomPadding(): Int {
        return paddingValues.bottomPadding
    }

    override fun getMeasuredLeftMargin(): Int {
        return marginValues.measuredLeft
    }

    override fun getMeasuredLeftPadding(): Int {
        return paddingValues.leftPadding
    }

    override fun getMeasuredRightMargin(): Int {
        return marginValues.measuredRight
    }

    override fun getMeasuredRightPadding(): Int {
        return paddingValues.rightPadding
    }

    override fun getMeasuredTopMargin(): Int {
        return marginValues.measuredTop
    }

    override fun getMeasuredTopPadding(): Int {
        return paddingValues.topPadding
    }

    /**
     * Returns the scaleType from the last setPosition call that passed a non-null value, or
     * whatever positionValues started with.
     */
    override fun getPositionType(): PositionType {
        return positionValues.scaleType
    }

    /**
     * The x and y positions are kept in positionValues.width and height.
     */
    override fun getxPosition(): Int {
        return positionValues.width
    }

    override fun setxPosition(width: Int) {
        positionValues.width = width
    }

    override fun getyPosition(): Int {
        return positionValues.height
    }

    override fun setyPosition(height: Int) {
        positionValues.height = height
    }

    /**
     * Both effects stay null until setEffects is called.
     */
    private var onLoadEffect: String? = null
    private var onCallEffect: String? = null

    override fun getOnLoadEffect(): String? = onLoadEffect

    override fun getOnCallEffect(): String? = onCallEffect

    /**
     * The z-index is the mode last passed to setPosition.
     */
    override fun getzIndex(): Int {
        return positionValues.mode
    }

    /**
     * Both effects are replaced together, and passing null clears one.
     */
    override fun setEffects(onLoadEffect: String?, onCallEffect: String?) {
        this.onLoadEffect = onLoadEffect
        this.onCallEffect = onCallEffect
    }
}
