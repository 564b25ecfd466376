/*
 * Holds a LinearLayout and the child presenters shown in it, so presenters can be nested into a
 * tree. addChild sets the child's parent, records it and appends its view, so the list and the
 * layout grow in the same order. clearAll tears a subtree down: it releases each child, recurses
 * into nested containers, and drops PresenterView children from the shared accessibility focus
 * list. It then releases every presenter tagged on a view under the layout, and empties both the
 * layout and the list. The container must be assigned before getView, addChild or clearAll runs,
 * since it is lateinit.
 */
package app.ui6

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.accessibility3.AccessibilityFocusOrder
import app.presenter.PresenterView
import app.session.InterfaceSession
import app.util2.ViewTagHelper
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea

class ContainerNode : CompositeComponent() {

    lateinit var container: LinearLayout
    var name: String? = null
    var description: String? = null
    var index = 0
    var depth = 0
    // The area's size in pixels, given by its parent before its children are laid out
    var width = 0
    var height = 0

    val children: ArrayList<ComponentPresenter> = ArrayList()

    var visualArea: ConfigurationVisualArea? = null

    fun clearAll() {
        for (child in children) {
            child.releaseBehavior()
            if (child is ContainerNode) {
                child.clearAll()
            } else if (child is PresenterView) {
                // Drop the presenter from the shared accessibility focus list
                val rootNodes = AccessibilityFocusOrder.HOLDER.getInstance().rootNodes
                if (rootNodes.contains(child)) {
                    rootNodes.remove(child)
                }
            }
        }
        // Runs before removeAllViews so the walk still reaches every view in the subtree.
        releaseViews(container)
        container.removeAllViews()
        // The list is emptied last, so getChildCount is 0 afterwards and the node can be filled
        // again.
        children.clear()
    }

    override fun initialize(session: InterfaceSession?) {
        throw NullPointerException()
    }

    override fun getView(): View {
        return container
    }

    override fun addChild(presenter: ComponentPresenter) {
        presenter.setParent(this)
        children.add(presenter)
        container.addView(presenter.getView())
    }

    override fun getChild(index: Int): ComponentPresenter {
        // Throws IndexOutOfBoundsException for an index outside 0 until getChildCount().
        return children[index]
    }

    override fun getChildCount(): Int {
        return children.size
    }

    companion object {

        // Walks the view tree and releases the presenter tagged on each view
        @JvmStatic
        fun releaseViews(view: View) {
            // Children are released before the view itself, depth first, so the deepest presenters
            // are released first.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    releaseViews(view.getChildAt(i))
                }
            }
            val ci = ViewTagHelper.getTaggedRef(view)
            // Views with no tagged presenter are skipped.
            ci?.releaseBehavior()
        }
    }
}
