/*
 * Paints a framed background through a shared BackgroundDrawer and forwards the BackgroundView
 * color, image and border calls to that drawer. draw fits the drawer's bounds to the holder's
 * frame, hands over any bitmap, then draws on the canvas. Nested holders carry a visibility flag
 * with its override and condition strings. normalizeValue clears the values of a fixed set of
 * keys.
 */
package layout2

import app.util.e_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.bridge4.LayoutRenderer
import app.measurement.DelegateHolder
import background.BackgroundDrawer
import background.BackgroundView
import background.BackgroundSpec.Border.BorderEdge
import com.google.android.gms.internal.measurement.c1
import app.analytics3.a0_2

class TextComponent(renderer: LayoutRenderer) : BackgroundView {
    @JvmField
    var backgroundImage: String? = null
    @JvmField
    var text: String? = null
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    val drawer: BackgroundDrawer = BackgroundDrawer()

    /** Whether the frame is shown, and the conditions that decide it. */
    @JvmField
    val stateHolder: StateHolder = StateHolder()

    class StateHolder {
        @JvmField
        val stateContainer: StateContainer = StateContainer()
    }

    class StateContainer {
        @JvmField
        val state: FrameVisibility = FrameVisibility()
    }

    class FrameVisibility {
        @JvmField
        var visible: Boolean = false
        @JvmField
        var visibilityOverride: String? = null
        @JvmField
        var visibilityCondition: String? = null
    }

    /**
     * The renderer is set on the drawer's image options once, before any draw.
     */
    init {
        drawer.spec.imageOptions.viewManager = renderer
    }

    fun draw(canvas: Canvas?, holder: DelegateHolder, right: Float, bottom: Float) {
        val frameTop: Float
        val frameLeft: Float
        var rightEdge = right
        var bottomEdge = bottom
        if (holder.hasDrawable()) {
            frameTop = holder.frameTop.toFloat()
            frameLeft = holder.frameLeft.toFloat()
            // With a drawable, the right edge shrinks by heightPx - frameTop and the bottom edge
            // by widthPx - frameLeft: frameTop 10, heightPx 110 and right 200 give a right edge of
            // 100.
            rightEdge -= (holder.heightPx - holder.frameTop).toFloat()
            bottomEdge -= (holder.widthPx - holder.frameLeft).toFloat()
        } else {
            frameTop = 0.0f
            frameLeft = 0.0f
        }
        // Bounds are rebuilt on every call; RectF takes left, top, right, bottom, so frameTop
        // fills the left slot here.
        drawer.spec.bounds = RectF(frameTop, frameLeft, rightEdge, bottomEdge)
        val localBitmap = bitmap
        // A null bitmap is not passed to the drawer.
        if (localBitmap != null) {
            drawer.setBitmap(localBitmap)
        }
        drawer.draw(canvas)
    }

    override fun setBackgroundColor(integer: Int?) {
        drawer.setColor(integer)
    }

    override fun setBackgroundImage(image: String?) {
        // The image is also kept in backgroundImage so callers can read it.
        backgroundImage = image
        drawer.setImage(image)
    }

    override fun applyStyle(edge: BorderEdge?, colorValue: Int?, widthValue: Int?) {
        drawer.setBorder(edge, colorValue, widthValue)
    }

    companion object {
        @JvmStatic
        fun normalizeValue(key: String?, value: String?): String? {
            var normalized = value
            val u = c1.u()
            when (key) {
                c1.v(62, 6, if (u * 5 % u == 0) "" else c1.v(98, 71, "")) -> {
                    normalized = ""
                }
                c1.v(119, 4, if (u * 3 % u == 0) "" else a0_2.m(1, 30, "")) -> {
                    normalized = ""
                }
                c1.v(1, 4, if (u * 5 % u == 0) "" else af.b_2.U(1, "")) -> {
                    normalized = ""
                }
                c1.v(1, 3, if (u * 5 % u != 0) ob.b_2.j(82, 110, "") else "") -> {
                    normalized = ""
                }
                c1.v(10, 4, if (u * 4 % u == 0) "" else e_2.N("", 73, 46)) -> {
                    normalized = ""
                }
                c1.v(107, 5, if (u * 2 % u == 0) "" else e_2.N("", 62, 123)) -> {
                    normalized = ""
                }
            }
            return normalized
        }
    }
}
