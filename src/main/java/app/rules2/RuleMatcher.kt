/*
 * Picks the first Section whose title equals the map's document type, ignoring case, and builds a
 * JSON object from the map's values for that section's entries. findFirstMatch tries the sections
 * in order, matchRule checks the title, and fillField formats each value into the shared
 * JSONObject. A section is rejected when one of its entries is present in the map with an empty
 * value and marked as required.
 */
package app.rules2

import androidx.lifecycle.l_2
import app.format2.DateFormatter
import app.model5.Entry
import app.model5.Section
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1
import keys.ResultKeys
import org.json.JSONObject
import java.util.HashMap

class RuleMatcher {

    fun matchRule(map: HashMap<String, String>, section: Section): String? {
        if (!map.get(ResultKeys.DOCUMENT_TYPE).equals(section.title, ignoreCase = true)) {
            return null
        }
        val jSONObject: JSONObject = JSONObject()
        val it: Iterator<Entry> = section.items.iterator()
        while (it.hasNext()) {
            val field: Entry = it.next()
            // Entries whose name is not a map key are skipped, so a required entry fails the
            // section only when its key is present with a null or empty value.
            if (map.containsKey(field.name) && !fillField(map, field, jSONObject)) {
                return null
            }
        }
        return jSONObject.toString()
    }

    /**
     * Returns false only for a null or empty value whose kind equals requiredMarker, ignoring
     * case; an empty optional value is left out of the object and still returns true.
     */
    fun fillField(map: HashMap<String, String>, field: Entry, jSONObject: JSONObject): Boolean {
        var str: String? = map.get(field.name)
        if (str != null && str.length != 0) {
            // If formatting throws, the exception is swallowed and the unformatted value is stored
            // instead.
            try {
                val entry: Entry = l_2(field).a_5 as Entry
                // Fields of the dated type use a formatter built from their label; the rest use the default one.
                str = (if (entry.code == typeName) DateFormatter(entry.label) else c1()).formatValue(str)
            } catch (ex: Exception) {
            }
            jSONObject.put(field.name, str)
        } else if (field.kind.equals(requiredMarker, ignoreCase = true)) {
            return false
        }
        return true
    }

    /**
     * Earlier sections win; returns null for an empty list or when no section matches.
     */
    fun findFirstMatch(list: List<Section>, map: HashMap<String, String>): String? {
        val it: Iterator<Section> = list.iterator()
        while (it.hasNext()) {
            val matchRule: String? = matchRule(map, it.next())
            if (matchRule != null) {
                return matchRule
            }
        }
        return null
    }

    companion object {
        val requiredMarker: String = ScanHelper.xorTransform(3, "")
        val typeName: String = ScanHelper.xorTransform(4, "")
    }
}
