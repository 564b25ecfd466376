package layout2

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.j1_2
import app.measurement.DelegateHolder
import app.model8.BoundsCalculator
import app.ui5.LayoutElement
import com.facebook.yoga.YogaNode

/**
 * The view of a configuration screen: it lays its children out with Yoga (one node for each child
 * view, under the screen's own node), keeps its layout values in a ComponentModel and paints its
 * background (TextComponent) and border (DelegateHolder) behind the children.
 */
class ComponentView(
    context: Context,
    val nodeFactory: ComponentModel,
    val propertyBinder: TextComponent,
    val shapeApplier: j1_2,
    val converter: DelegateHolder,
    val boundsCalculator: BoundsCalculator
) : ViewGroup(context), LayoutElement by nodeFactory, app.ui5.ComponentView {

    /** The node of each child view. */
    val childNodes: MutableMap<View, YogaNode> = LinkedHashMap()

    /** This view's own node; children's nodes hang below it. */
    var flexNode: YogaNode? = null
        private set

    init {
        setWillNotDraw(false)
    }

    fun setFlexNode(node: YogaNode) {
        node.setData(this)
        flexNode = node
    }

    /** Adds a child view at the given place (at the end where null) with its node. */
    fun attach(view: View?, index: Int?, node: YogaNode) {
        if (view == null) return
        val parentNode = flexNode
        val at = if (index == null || index < 0 || index > childCount) childCount else index
        node.setData(view)
        childNodes[view] = node
        if (parentNode != null) {
            val nodeAt = if (at > parentNode.getChildCount()) parentNode.getChildCount() else at
            parentNode.addChildAt(node, nodeAt)
        }
        addView(view, at)
    }

    /** Takes a child view and its node out. */
    fun detach(view: View?) {
        if (view == null) return
        val node = childNodes.remove(view)
        val parentNode = flexNode
        if (node != null && parentNode != null) {
            val at = parentNode.indexOf(node)
            if (at >= 0) parentNode.removeChildAt(at)
        }
        removeView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val node = flexNode
        if (node == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Only the top of a Yoga tree computes; nested screens take what their parent computed
        if (node.getOwner() == null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) node.setWidth(width.toFloat())
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) node.setHeight(height.toFloat())
            node.calculateLayout(width.toFloat(), height.toFloat())
        }
        for ((view, childNode) in childNodes) {
            view.measure(
                MeasureSpec.makeMeasureSpec(childNode.getLayoutWidth().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childNode.getLayoutHeight().toInt(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(node.getLayoutWidth().toInt(), node.getLayoutHeight().toInt())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for ((view, node) in childNodes) {
            val left = node.getLayoutX().toInt()
            val top = node.getLayoutY().toInt()
            view.layout(left, top, left + node.getLayoutWidth().toInt(), top + node.getLayoutHeight().toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        propertyBinder.draw(canvas, converter, width.toFloat(), height.toFloat())
        if (converter.hasDrawable()) {
            converter.drawOn(canvas, width.toFloat(), height.toFloat())
        }
        super.onDraw(canvas)
    }

    override fun getMeasuredLeftMargin(): Int = nodeFactory.getMeasuredLeftMargin()

    override fun getMeasuredRightMargin(): Int = nodeFactory.getMeasuredRightMargin()

    override fun getMeasuredTopMargin(): Int = nodeFactory.getMeasuredTopMargin()

    override fun getMeasuredBottomMargin(): Int = nodeFactory.getMeasuredBottomMargin()

    override fun getWidthPercentage(): Float = nodeFactory.getWidthPercentage()

    override fun getHeightPercentage(): Float = nodeFactory.getHeightPercentage()
}
