/*
 * Turns a JSON array text into a Catalog of Sections, each carrying the Entries read from that
 * section's nested items array. The six key names are computed once in init and shared by both
 * parse methods. parseRuleSets reads each top-level object's label and hands the same object to
 * parseFields, which reads its items. A missing required key or a non-object element raises
 * JSONException, which reaches the caller and abandons the whole catalog.
 */
package app.rules2

import app.analytics3.AppUtils
import app.model5.Catalog
import app.model5.Entry
import app.model5.Section
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ItemParser {
    val nameKey: String
    val valueKey: String
    val replaceKey: String
    val conditionKey: String
    val labelKey: String
    val itemsKey: String

    /**
     * Keys are computed once per parser instance by AppUtils.xorStringShifted, so every parse call
     * on it uses the same names.
     */
    init {
        this.nameKey = AppUtils.xorStringShifted(4, 9, "")
        this.valueKey = AppUtils.xorStringShifted(3, 60, "")
        this.replaceKey = AppUtils.xorStringShifted(4, 67, "")
        this.conditionKey = AppUtils.xorStringShifted(3, 41, "")
        this.labelKey = AppUtils.xorStringShifted(4, 110, "")
        this.itemsKey = AppUtils.xorStringShifted(2, 50, "")
    }

    @Throws(JSONException::class)
    fun parseRuleSets(str: String): Catalog {
        val jSONArray: JSONArray = JSONArray(str)
        val arrayList: ArrayList<Section> = ArrayList()
        val length: Int = jSONArray.length()
        for (i in 0 until length) {
            val jSONObject: JSONObject = jSONArray.getJSONObject(i)
            arrayList.add(
                Section(
                    jSONObject.getString(this.labelKey),
                    parseFields(jSONObject)
                )
            )
        }
        return Catalog(arrayList)
    }

    @Throws(JSONException::class)
    fun parseFields(jSONObject: JSONObject): ArrayList<Entry> {
        // getJSONArray throws when the items key is absent, so one section without it fails the
        // whole parse.
        val jSONArray: JSONArray = jSONObject.getJSONArray(this.itemsKey)
        val arrayList: ArrayList<Entry> = ArrayList()
        val length: Int = jSONArray.length()
        for (i in 0 until length) {
            val jSONObject2: JSONObject = jSONArray.getJSONObject(i)
            // Name and value are required and getString throws if either is missing, while
            // condition and replacement fall back to "" when absent.
            arrayList.add(
                Entry(
                    jSONObject2.getString(this.nameKey),
                    jSONObject2.getString(this.valueKey),
                    if (jSONObject2.has(this.conditionKey)) jSONObject2.getString(this.conditionKey) else "",
                    if (jSONObject2.has(this.replaceKey)) jSONObject2.getString(this.replaceKey) else ""
                )
            )
        }
        return arrayList
    }
}
