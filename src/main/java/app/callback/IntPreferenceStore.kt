/*
 * Stores an int under the key str in SharedPreferences; apply() writes it in the background.
 */
package app.callback

import android.content.SharedPreferences

class IntPreferenceStore(@JvmField val prefs: SharedPreferences) : ValueSetter {
    override fun setValue(i: Int, str: String) {
        return prefs.edit().putInt(str, i).apply()
    }
}
