package app.presenter

import app.ui6.ComponentPresenter
import app.ui6.CompositeComponent

/**
 * A panel of a screen whose views are made on demand: [prepare] readies it, [build] makes its views.
 */
abstract class PresenterView : CompositeComponent() {
    /** Keeps accessibility focus from being moved into the panel when it is refreshed. */
    @JvmField
    var skipFocus: Boolean = false

    abstract fun prepare()

    abstract fun build()

    fun getChildAt(index: Int): ComponentPresenter {
        return getChild(index)
    }
}
