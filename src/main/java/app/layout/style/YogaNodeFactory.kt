package app.layout.style

import app.ui5.LayoutElement
import app.ui6.ComponentPresenter
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaPositionType

/**
 * Makes the Yoga nodes of the presenters laid out by a flex container and keeps them up to date
 * with the sizes, margins, paddings and positions their views (LayoutElement) hold.
 */
object YogaNodeFactory {

    /** A node for a presenter placed inside a flex container. */
    fun createNode(presenter: ComponentPresenter): YogaNode {
        val node = com.facebook.yoga.YogaNodeFactory.create()
        applyStyle(presenter, node)
        applyLayout(presenter, node)
        return node
    }

    /** A node for the outermost container: it fills the space it is given unless it has its own size. */
    fun createRootNode(presenter: ComponentPresenter): YogaNode {
        val node = createNode(presenter)
        val element = presenter.getView() as? LayoutElement
        if (element == null || (element.getFixedWidth() <= 0 && element.getWidthPercentage() < 0f)) {
            node.setWidthPercent(100f)
        }
        if (element == null || (element.getFixedHeight() <= 0 && element.getHeightPercentage() < 0f)) {
            node.setHeightPercent(100f)
        }
        return node
    }

    /** Size, margins and paddings; -1 (or less) marks a value that is not set. */
    fun applyStyle(presenter: ComponentPresenter, node: YogaNode) {
        val element = presenter.getView() as? LayoutElement ?: return
        val widthPercent = element.getWidthPercentage()
        if (widthPercent >= 0f) {
            node.setWidthPercent(widthPercent)
        } else if (element.getFixedWidth() >= 0) {
            node.setWidth(element.getFixedWidth().toFloat())
        } else {
            node.setWidthAuto()
        }
        val heightPercent = element.getHeightPercentage()
        if (heightPercent >= 0f) {
            node.setHeightPercent(heightPercent)
        } else if (element.getFixedHeight() >= 0) {
            node.setHeight(element.getFixedHeight().toFloat())
        } else {
            node.setHeightAuto()
        }
        element.computeMargins()
        node.setMargin(YogaEdge.LEFT, element.getMeasuredLeftMargin().toFloat())
        node.setMargin(YogaEdge.TOP, element.getMeasuredTopMargin().toFloat())
        node.setMargin(YogaEdge.RIGHT, element.getMeasuredRightMargin().toFloat())
        node.setMargin(YogaEdge.BOTTOM, element.getMeasuredBottomMargin().toFloat())
        node.setPadding(YogaEdge.LEFT, element.getMeasuredLeftPadding().toFloat())
        node.setPadding(YogaEdge.TOP, element.getMeasuredTopPadding().toFloat())
        node.setPadding(YogaEdge.RIGHT, element.getMeasuredRightPadding().toFloat())
        node.setPadding(YogaEdge.BOTTOM, element.getMeasuredBottomPadding().toFloat())
    }

    /** Where the node stands: in the flow, or absolutely at its fixed or percentage offsets. */
    fun applyLayout(presenter: ComponentPresenter, node: YogaNode) {
        val element = presenter.getView() as? LayoutElement ?: return
        if (!element.isAbsolute()) {
            node.setPositionType(YogaPositionType.RELATIVE)
            return
        }
        node.setPositionType(YogaPositionType.ABSOLUTE)
        val leftPercent = element.getAleftPercentage()
        if (leftPercent >= 0f) {
            node.setPositionPercent(YogaEdge.LEFT, leftPercent)
        } else {
            node.setPosition(YogaEdge.LEFT, element.getAleftFixed())
        }
        val topPercent = element.getAtopPercentage()
        if (topPercent >= 0f) {
            node.setPositionPercent(YogaEdge.TOP, topPercent)
        } else {
            node.setPosition(YogaEdge.TOP, element.getAtopFixed())
        }
    }
}
