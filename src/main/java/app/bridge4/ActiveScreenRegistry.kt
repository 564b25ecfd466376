package app.bridge4

import app.ui6.PopupComponent

/**
 * The popups of the screen shown now, by key.
 */
object ActiveScreenRegistry {

    @JvmField
    val entries = HashMap<String, PopupComponent>()

    val instance: ActiveScreenRegistry
        get() = this

    fun get(key: String?): PopupComponent? = if (key == null) null else entries[key]

    /** Redraws every popup with its current style. */
    fun updateAll() {
        for (popup in entries.values.toList()) {
            popup.refreshStyle()
        }
    }

    /** Closes and forgets the popups that belong to the named area. */
    fun removeByTag(tag: String?) {
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val popup = iterator.next()
            if (tag != null && tag == popup.tag) {
                popup.dialog?.dismiss()
                iterator.remove()
            }
        }
    }

    /** Closes every popup. */
    fun dismissAll() {
        for (popup in entries.values.toList()) {
            popup.dialog?.dismiss()
        }
    }

    /** Forgets every popup. */
    fun clearAll() {
        entries.clear()
    }
}
