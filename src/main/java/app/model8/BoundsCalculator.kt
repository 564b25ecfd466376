/*
 * Computes four edge offsets from string specs, which are either resource dimensions or
 * percentages of the parent's width. When a holder has a drawable, its frame offsets are added to
 * those edges. The result also carries the side totals and a flag that is set when any edge is
 * nonzero. Resolver and width provider must be the default implementations because the code casts
 * to them.
 */
package app.model8

import android.view.View
import android.view.ViewParent
import app.bounds.Bounds
import app.config2.AppController
import app.config2.DisplayDefaults
import app.format.ResourceUtils
import app.measurement.DelegateHolder
import app.layout.DimensionResolver
import app.layout.WidthProvider
import app.platform.DefaultDimensionResolver
import app.platform.DefaultWidthProvider
import kotlin.math.roundToInt

class BoundsCalculator() {
    @JvmField
    var leftSpec: Any? = null
    @JvmField
    var topSpec: Any? = null
    @JvmField
    var rightSpec: Any? = null
    @JvmField
    var bottomSpec: Any? = null
    /**
     * Typed as Any and cast to the concrete default types where used, so objects of other types
     * fail at those casts.
     */
    var dimensionResolver: Any? = null
    var widthProvider: Any? = null

    constructor(dimensionResolver: DimensionResolver, widthProvider: WidthProvider) : this() {
        this.dimensionResolver = dimensionResolver
        this.widthProvider = widthProvider
    }

    fun computeBounds(parent: ViewParent?, holder: DelegateHolder?): Bounds {
        // Fails unless the default width provider is set; the display default width is used without a parent
        widthProvider as DefaultWidthProvider
        // Without a parent the display default width is used. A non-null parent must be a View.
        var parentWidth = DisplayDefaults.defaultWidth
        val view = parent as View?
        if (view != null) {
            parentWidth = view.width
        }
        val bounds = Bounds()
        bounds.left = resolveDimension(parentWidth, leftSpec as String?)
        bounds.top = resolveDimension(parentWidth, topSpec as String?)
        bounds.right = resolveDimension(parentWidth, rightSpec as String?)
        bounds.bottom = resolveDimension(parentWidth, bottomSpec as String?)
        // Example: frameLeft 4 and widthPx 20 add 4 to left and 16 to right, so together the two
        // edges grow by the full drawable width of 20.
        if (holder != null && holder.hasDrawable()) {
            bounds.left = bounds.left + holder.getFrameLeft()
            bounds.right = bounds.right + (holder.getWidthPx() - holder.getFrameLeft())
            bounds.top = bounds.top + holder.getFrameTop()
            bounds.bottom = bounds.bottom + (holder.getHeightPx() - holder.getFrameTop())
        }
        bounds.verticalTotal = bounds.top + bounds.bottom
        bounds.horizontalTotal = bounds.left + bounds.right
        // Set when at least one edge is nonzero. With all four edges at 0 it stays false.
        bounds.hasAny = bounds.top != 0 || bounds.right != 0 || bounds.bottom != 0 || bounds.left != 0
        return bounds
    }

    /**
     * Null and empty specs give 0. Otherwise the spec is either parsed as a resource dimension or
     * read as a percentage of parentWidth.
     */
    fun resolveDimension(parentWidth: Int, spec: String?): Int {
        if (spec == null) {
            return 0
        } else if (spec.isEmpty()) {
            return 0
        } else if (!Character.isDigit(spec[(spec.length - 1)]) && !spec.contains("")) {
            // Fails unless the default dimension resolver is set
            dimensionResolver as DefaultDimensionResolver
            val resContent = ResourceUtils.parseDimension(AppController.getInstance().getAppContext(), spec, false)
            return resContent.roundToInt()
        } else {
            // Percentage of the parent width
            val cleaned = spec.replace("", "")
            // A number that cannot be parsed counts as 0 percent rather than throwing.
            val percentage = if (cleaned.isEmpty()) 0.0f else (cleaned.replace("", "").toFloatOrNull() ?: 0.0f)
            // Example: parentWidth 400 with 25 gives 400 × 25 / 100 = 100, rounded to the nearest
            // int.
            val calculated = (parentWidth * percentage / 100).roundToInt()
            return calculated
        }
    }
}
