/*
 * Wraps one string value whose equality and hash depend on that string alone. toString renders the
 * value after a label passed through KeyCodec.decode.
 */
package storage

import androidx.datastore.preferences.protobuf.e_2
import com.google.android.gms.internal.measurement.c1
import common.AppUtils
import app.util.ScanHelper
import shared.StringHelper
import support.KeyCodec

class TaggedValue(@JvmField val value: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = KeyCodec.seed()
        val label: String
        if (seed * 4 % seed != 0) {
            val keySeed = AppUtils.mixSeed()
            label = StringHelper.transform(AppUtils.decodeWithKeys(1, 81, if (keySeed * 2 % keySeed == 0) "" else ScanHelper.decode(121, "")), 73, 86)
        } else {
            val keySeed = AppUtils.mixSeed()
            label = AppUtils.decodeWithKeys(1, 12, if (keySeed * 3 % keySeed == 0) "" else c1.v(105, 7, ""))
        }
        // The builder holds the decoded label when it is passed to e_2.g together with value and a
        // closing parenthesis character.
        return e_2.g(builder.append(KeyCodec.decode(2, label)), value, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedValue) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashing value alone matches equals, so two instances with the same string act as the same
     * key in hash-based collections.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }
}
