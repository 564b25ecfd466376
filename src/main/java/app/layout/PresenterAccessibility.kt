package app.layout

import android.view.View
import app.ui.settings.ChildComponent
import app.ui.settings.Semantic

/**
 * Lets accessibility services reach the node's view and everything below it ([visible] true), or
 * hides them all ([visible] false).
 */
fun getPresenterHidden(node: ChildComponent, visible: Boolean) {
    val view = node.getView() ?: return
    view.importantForAccessibility = if (visible) {
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}

/**
 * Wipes the accessibility marks the behaviours below [node] left on their views (traversal links
 * and the like), the node's own included.
 */
fun clearPresenter(node: ChildComponent) {
    val behavior = node.getBehavior()
    if (behavior is Semantic) behavior.clearSemantics()
    for (child in node.getChildList()) {
        clearPresenter(child)
    }
}
