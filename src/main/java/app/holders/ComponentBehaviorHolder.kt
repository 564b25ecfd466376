package app.holders

import app.ui6.ComponentPresenter

/** The presenter a click handler acts for, where the handler needs the presenter's screen. */
class ComponentBehaviorHolder(@JvmField var component: ComponentPresenter?)
