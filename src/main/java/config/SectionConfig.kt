/*
 * Holds one named section of settings that maps each key to a list of string values, with equality
 * based on both fields. Construction sends the section name to an input check, lookups read the
 * map directly, and toString builds the text from labels, the name and the map, ending with a
 * parenthesis.
 */
package config

import app.util.ScanHelper as StringCodec
import common.AppUtils as Validator
import app.format.ResourceUtils
import app.model8.TextHelper
import app.text.StringHelper
import app.util.AppUtils
import com.google.android.gms.internal.measurement.c1

class SectionConfig(val sectionName: String, val entries: HashMap<String, List<String>>) {
    init {
        val u = c1.u()
        // The name is checked once, when the object is built, before any lookup can run.
        Validator.validateInput(39, 2, if (u * 5 % u == 0) "" else AppUtils.decryptStringC(41, 43, ""), sectionName)
    }

    fun getValues(key: String): List<String>? {
        val i = ResourceUtils.getSeed()
        // Returns null when the key is absent, and returns an empty list as it was stored.
        return entries[key]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionConfig) return false

        val sectionName1 = sectionName
        val sectionName2 = other.sectionName
        if (sectionName1 != sectionName2) return false

        // Map equality compares the keys and then each key's list, element by element.
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionName.hashCode()
        // This uses the same two fields as equals, so instances that are equal give equal hashes.
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun toString(): String {
        val i = StringCodec.getCodeA()
        val builder = StringBuilder().append(StringCodec.xorTransform(3, if (i * 3 % i != 0) StringHelper.decodeString(93, 73, "") else "")).append(sectionName)
        val i1 = StringCodec.getCodeA()
        return builder.append(StringCodec.xorTransform(3, if (i1 * 4 % i1 != 0) TextHelper.decodeString(93, "") else "")).append(entries).append(
            ')'
        ).toString()
    }
}
