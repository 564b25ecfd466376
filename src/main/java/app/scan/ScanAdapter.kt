package app.scan

import app.util.ScanHelper

/**
 * Makes the keys that the configuration's records are kept under: the table, then the label the record
 * is filed under, if any, then the record's own key, joined by '/'.
 */
class ScanAdapter(@JvmField val helper: ScanHelper) {

    fun keyOf(vararg parts: String?): String = join(*parts)

    companion object {
        /** Joins the parts that are given (not null, not empty) with '/'. */
        @JvmStatic
        fun join(vararg parts: String?): String = parts.filter { !it.isNullOrEmpty() }.joinToString("/")
    }
}
