package app.ui.settings

import android.view.View
import app.accessibility2.Behavior

/**
 * A node of the rendered screen tree as the accessibility order sees it: its view, its children and
 * the behaviour that sets its accessibility.
 */
interface ChildComponent {
    fun getView(): View?

    /** The view that stands for the node as a whole. */
    fun getRootView(): View?

    /** The visible children. */
    fun getChildList(): List<ChildComponent>

    /** The children that take part in the accessibility order. */
    fun getAccessibleChildren(): ArrayList<ChildComponent>

    fun hasChildren(): Boolean

    fun currentBehavior(): Behavior?

    fun getBehavior(): Behavior? = currentBehavior()

    /** The resolved value of a configured attribute, null where it is unset or empty. */
    fun resolveAttribute(key: String?): String?

    fun getIntegerAttribute(key: String?): Int?
}
