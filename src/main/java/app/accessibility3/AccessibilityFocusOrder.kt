package app.accessibility3

import android.view.View
import app.bridge4.ActiveScreenRegistry
import app.config2.OverlayManager
import app.dispatch.DispatchTask
import app.layout.clearPresenter
import app.layout.getPresenterHidden
import app.presenter.PresenterView
import app.ui.settings.ChildComponent
import app.ui.settings.Semantic
import app.ui5.RetryTask
import app.ui6.ComponentPresenter

class AccessibilityFocusOrder {

    var dirty: Boolean = false
    @JvmField
    var actionsBlocked: Boolean = false
    val activeNodes: ArrayList<ChildComponent> = java.util.ArrayList()
    val rootNodes: ArrayList<ChildComponent> = java.util.ArrayList()
    val pendingNodes: ArrayList<ChildComponent> = java.util.ArrayList()
    
    // Singleton implementation with double-checked locking
    class InstanceHolder {
        public fun getInstance(): AccessibilityFocusOrder {
            return instance ?: synchronized(this) {
                instance ?: AccessibilityFocusOrder().also { instance = it }
            }
        }
    }

    fun scheduleFocus(current: ChildComponent?) {
        var node: ChildComponent? = current
        if (node == null) {
            node = activeNodes.lastOrNull()
            if (node == null) {
                rootNodes.firstNotNullOfOrNull { findFocusTarget(it) }?.let { target ->
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                        DispatchTask(target, this, 2), 1000L
                    )
                }
                return
            }
        }
        val target = findFocusTarget(node)
        if (target != null) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                DispatchTask(target, this, 2), 1000L
            )
        }
    }

    fun clearAll() {
        rootNodes.forEach { it.getBehavior()?.detach() }
        pendingNodes.forEach { it.getBehavior()?.detach() }
        ActiveScreenRegistry.entries.values.toList().forEach { it.behavior?.detach() }
        OverlayManager.overlayViews.keys.toList().forEach { it.behavior?.detach() }
    }

    /**
     * Adds a screen, staging it as the active (top) screen.
     * Calls [clearAll] first to detach all other behaviors.
     * Dispatches focus to the new top screen after a short delay.
     */
    fun addItem(item: ComponentPresenter) {
        if (activeNodes.contains(item)) return
        clearAll()
        item.getBehavior()?.attach()
        activeNodes.add(item)
        refreshTree(item)
        updateOrder()
        scheduleFocus(item)
    }

    /**
     * Removes a screen and restores focus to the next lower screen.
     * Attaches the new top active screen's behavior, or re-attaches root nodes
     * if no active screens remain.
     */
    fun removeItem(item: ComponentPresenter) {
        if (!activeNodes.contains(item)) return

        item.getBehavior()?.detach()
        activeNodes.remove(item)

        val nextTop = activeNodes.lastOrNull()
        if (nextTop != null) {
            nextTop.getBehavior()?.attach()
            refreshTree(nextTop)
        } else {
            rootNodes.forEach { root ->
                getPresenterHidden(root, true)
                applyTree(root)
                refreshTree(root)
            }
        }
        updateOrder()
        scheduleFocus(null)
    }

    /**
     * Attaches a root-level screen.
     */
    fun attach(item: ComponentPresenter) {
        getPresenterHidden(item, true)
        applyTree(item)
        refreshTree(item)
        updateOrder()
    }

    fun addPending(item: ComponentPresenter) {
        if (pendingNodes.contains(item)) return
        pendingNodes.add(item)
    }

    fun removePending(item: ComponentPresenter) {
        if (pendingNodes.contains(item)) pendingNodes.remove(item)
    }

    /**
     * Refreshes the behaviors of visible pending screens that are not marked
     * to skip focus, then refreshes the root trees, rebuilds the traversal
     * order and schedules focus.
     */
    fun refreshVisible() {
        pendingNodes
            .filter { !(it is PresenterView && it.skipFocus) && it.getView()?.visibility == View.VISIBLE }
            .forEach { it.getBehavior()?.refresh() }

        rootNodes.forEach { refreshTree(it) }
        updateOrder()
        scheduleFocus(null)
    }

    /**
     * Rebuilds the traversal chain from the top active screen, or from
     * the root nodes when no screen is active.
     */
    fun updateOrder() {
        val screenChain: List<ChildComponent> = when (val top = activeNodes.lastOrNull()) {
            null -> rootNodes
            else -> listOf(top)
        }
        linkTraversalOrder(screenChain.map { collectOrdered(it) }.flatten())
    }

    companion object {
        @Volatile
        private var instance: AccessibilityFocusOrder? = null
        @JvmField
        val HOLDER = InstanceHolder()

        /**
         * Calls [clearPresenter], then [getPresenterHidden] with false.
         */
        fun releasePresenter(item: ComponentPresenter) {
            clearPresenter(item)
            getPresenterHidden(item, false)
        }

        /**
         * Calls clearSemantics on every [Semantic] behavior in the subtree.
         */
        fun refreshTree(node: ChildComponent) {
            val behavior = node.getBehavior()
            if (behavior is Semantic) behavior.clearSemantics()
            node.getChildList().forEach { refreshTree(it) }
        }

        /**
         * Applies every behavior in the subtree.
         */
        fun applyTree(node: ChildComponent) {
            node.getBehavior()?.apply()
            node.getChildList().forEach { applyTree(it) }
        }

        /**
         * Links views in a chain using accessibilityTraversalAfter.
         * Ensures each view's ID is set so TalkBack can traverse to it.
         */
        fun linkTraversalOrder(items: List<ChildComponent>) {
            items.zipWithNext().forEach { (previous, current) ->
                previous.getView()?.let { view ->
                    if (view.id == View.NO_ID) {
                        view.id = View.generateViewId()
                    }
                    current.getView()?.accessibilityTraversalAfter = view.id
                }
            }
        }

        /**
         * Collects visible, accessibility-important items depth-first:
         *
         * 1. The root itself (if [isAccessibilityImportant])
         * 2. Children with explicit order ([hasOrderValue]), sorted by order
         * 3. Children without explicit order, in insertion order
         *
         * Every child from 2 and 3 is collected recursively.
         */
        fun collectOrdered(root: ChildComponent): List<ChildComponent> {
            val result: MutableList<ChildComponent> = java.util.ArrayList()
            if (isAccessibilityImportant(root)) result += root

            // ordered items, sorted by order value
            val ordered = root.getAccessibleChildren().filter { hasOrderValue(it) }.sortedBy { it.getBehavior()?.getProperties()?.storedLevel }

            // unordered items, insertion order
            val unordered = root.getAccessibleChildren().filter { !hasOrderValue(it) }

            // Recurse into all items in order
            (ordered + unordered).forEach { result += collectOrdered(it) }
            return result.toList()
        }

        /**
         * True when the view has a non-zero order value in its behavior properties.
         */
        fun hasOrderValue(item: ChildComponent): Boolean {
            return (item.getBehavior()?.getProperties()?.storedLevel ?: 0) != 0
        }

        /**
         * True when the node itself is visible and has IMPORTANT_FOR_ACCESSIBILITY_YES.
         */
        fun isAccessibilityImportant(node: ChildComponent): Boolean {
            return node.getView()?.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    && node.getView()?.visibility == View.VISIBLE
        }

        /**
         * From the given root, find the best item to place accessibility focus on.
         * Returns the root itself when it is an accessibility-important header.
         * Otherwise prefers items with a lower order value and recurses into the
         * chosen item when it has children.
         */
        fun findFocusTarget(root: ChildComponent): ChildComponent? {
            val isHeader = root.getView() is RetryTask
                    && !root.getView()?.contentDescription.isNullOrEmpty()
                    && root.getBehavior()?.getProperties()?.mode == 1
            if (isHeader && isAccessibilityImportant(root)) return root

            if (!root.hasChildren()) return null

            // Find the accessible item with the lowest order value
            val focusTarget = root.getAccessibleChildren()
                .filter { hasOrderValue(it) }
                // select the item with the lowest storedLevel
                .sortedBy { it.getBehavior()?.getProperties()?.storedLevel }
                .firstOrNull() // null if none
                ?: root.getAccessibleChildren().first() // fall back to the first child

            // Nested traversal
            return when (focusTarget.hasChildren()) {
                true -> findFocusTarget(focusTarget)
                false -> focusTarget
            }
        }
    }
}
