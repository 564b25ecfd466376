/*
 * Keeps one shared map from string keys to presenters, and finds the keys of stored presenters
 * whose label yields a given tag; Hashtable synchronizes each single call.
 */
package app.tags

import app.ui6.ComponentPresenter
import java.util.Hashtable

object TagIndex {

    private val items = Hashtable<String, ComponentPresenter>()

    /**
     * Adding under an existing key replaces the earlier presenter.
     */
    fun addItem(key: String, item: ComponentPresenter) {
        items[key] = item
    }

    fun getItem(key: String): ComponentPresenter? {
        return items[key]
    }

    fun removeItem(key: String) {
        items.remove(key)
    }

    /**
     * Presenters with a null or empty label, or a null key, are skipped; result order follows
     * Hashtable iteration, not insertion.
     */
    fun findIdsByTag(tag: String): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in items.values) {
            val labelText = item.label ?: continue
            if (labelText == "") continue
            val chunks = labelText.split("".toRegex())
            if (chunks.contains(tag)) result.add(item.key ?: continue)
        }
        return result
    }

}
