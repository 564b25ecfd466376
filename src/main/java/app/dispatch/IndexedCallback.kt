package app.dispatch

import android.view.Surface

/** The outcome of a surface request: its result code and the surface it concerns. */
class IndexedCallback(@JvmField val code: Int, @JvmField val surface: Surface)
