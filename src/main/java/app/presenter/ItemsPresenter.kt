package app.presenter

import app.session3.FocusHandler
import app.session3.Session
import app.ui6.ComponentPresenter
import app.ui6.CompositeComponent
import app.presenter.PresenterView

class ItemsPresenter(val view: PresenterView) : FocusHandler {

    fun attach() {
        view.prepare()
        if (view.getView() != null) return
        
        view.build()
        val parent = view.parent
        
        (parent as CompositeComponent).addChild(view)
        refresh()
    }

    override fun refresh() {
        for (index in 0 until view.getChildCount()) {
            val childFragment: ComponentPresenter = view.getChildAt(index)

            if (childFragment is Session) {
                (childFragment as Session).state.refresh()
            }
        }
    }
}
