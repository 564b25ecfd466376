/*
 * Handles a presenter that contains child presenters, which subclasses supply through index-based
 * access. Registering, unregistering, releasing and the visible-child list all loop over those
 * children. Registration runs the container before its children, while release and unregistration
 * run the children first. Margins are read from the component's attributes and applied to its
 * layout view.
 */
package app.ui6

import android.view.View
import app.accessibility2.BaseAccessibility
import app.accessibility2.Behavior
import app.util.ScanHelper
import app.ui.settings.ChildComponent
import app.ui.settings.SettingsState
import app.ui5.LayoutElement

abstract class CompositeComponent : ComponentPresenter() {
    abstract fun getChild(n: Int): ComponentPresenter
    abstract fun getChildCount(): Int
    abstract fun addChild(child: ComponentPresenter)

    /** Whether the component is one of this container's children, or inside one of them. */
    fun containsComponent(component: ComponentPresenter?): Boolean {
        if (component == null) {
            return false
        }
        for (i in 0 until getChildCount()) {
            val child = getChild(i)
            // Compares by identity, so an equal but separate presenter does not match.
            if (child === component || (child is CompositeComponent && child.containsComponent(component))) {
                return true
            }
        }
        return false
    }

    /**
     * Only children whose root view is visible are listed. A child with a null root view is left
     * out, and the caller gets a read-only copy.
     */
    override fun getChildList(): List<ChildComponent> {
        val childList = mutableListOf<ChildComponent>()
        val childCount = getChildCount()

        for (i in 0 until childCount) {
            val child = getChild(i)
            val view = child.getRootView()

            if (view?.visibility == View.VISIBLE) {
                childList.add(child)
            }
        }

        return childList.toList()
    }

    /**
     * The container registers itself before its children.
     */
    final override fun registerInstance() {
        super.registerInstance()
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChild(i)
            child.registerInstance()
        }
    }

    override fun getBehavior(): Behavior? {
        return currentBehavior()
    }

    override fun setBehavior(behavior: Behavior?) {
        // A null behavior is replaced with a default accessibility behavior built on this
        // container's settings state.
        super.setBehavior(behavior ?: BaseAccessibility(SettingsState(this)))
    }

    /**
     * Children are released before the container itself.
     */
    override fun release() {
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChild(i)
            child.release()
        }
        super.release()
    }

    final override fun unregisterInstance() {
        setChildrenState(true)
    }

    /**
     * Every child is unregistered. The container unregisters itself only when includeSelf is true,
     * so passing false affects only the children.
     */
    fun setChildrenState(includeSelf: Boolean) {
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChild(i)
            child.unregisterInstance()
        }
        if (includeSelf) {
            super.unregisterInstance()
        }
    }

    // Float.MIN_VALUE marks a missing or unparsable attribute and becomes 0
    fun applyMargins() {
        // Requires the component to be set before this is called.
        val leadingValue = ScanHelper.parseFloatSafe(component!!.getAttribute(ScanHelper.xorTransform(5, "")))
        val leadingMargin = if (leadingValue == Float.MIN_VALUE) 0F else leadingValue
        val trailingValue = ScanHelper.parseFloatSafe(component!!.getAttribute(ScanHelper.xorTransform(1, "")))
        val trailingMargin = if (trailingValue == Float.MIN_VALUE) 0F else trailingValue
        val bottomValue = ScanHelper.parseFloatSafe(component!!.getAttribute(ScanHelper.xorTransform(3, "")))
        val bottomMargin = if (bottomValue == Float.MIN_VALUE) 0F else bottomValue
        val topValue = ScanHelper.parseFloatSafe(component!!.getAttribute(ScanHelper.xorTransform(3, "")))
        // The four margins go to setMargins in the order bottom, leading, trailing, top.
        val topMargin = if (topValue == Float.MIN_VALUE) 0F else topValue
        (getView() as LayoutElement).setMargins(
            bottomMargin, leadingMargin,
            trailingMargin, topMargin
        )
    }
}
