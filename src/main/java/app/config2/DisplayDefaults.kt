package app.config2

import android.content.res.Resources

/** Sizes that stand in when a view has no parent to measure against. */
object DisplayDefaults {
    /** The width of the display in pixels. */
    @JvmStatic
    val defaultWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
