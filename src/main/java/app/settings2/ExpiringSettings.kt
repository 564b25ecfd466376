/*
 * Keeps an in-memory snapshot of five DataStore preferences and decides from it whether a stored
 * timestamp has outlived its allowed age. The constructor reads the current preferences once,
 * blocking, and applyPreferences turns them into an Annotated snapshot. save writes or removes one
 * key and refreshes that snapshot inside the same edit, and isExpired reads only the snapshot,
 * never storage.
 */
package app.settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import codec.CodecHelper
import com.google.android.gms.internal.measurement.c1
import common.CommonStrings
import format.FormatHelper
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import strings.StringHelper
import text.TextHelper

class ExpiringSettings(val dataStore: DataStore<Preferences>) {

    companion object {
        @Deprecated(
            "",
            level = DeprecationLevel.WARNING
        )
        /**
         * The five keys hold boolean, double, int, int and long values, and the value type passed
         * to save must match the key's type.
         */
        val flagKey = booleanPreferencesKey(run {
            val seed = StringHelper.seed()
            StringHelper.decode(2, if (seed * 4 % seed != 0) c1.v(97, 26, "") else "")
        })

        @Deprecated(
            "",
            level = DeprecationLevel.WARNING
        )
        val rateKey = doublePreferencesKey(run {
            val seed = StringHelper.seed()
            StringHelper.decode(2, if (seed * 5 % seed == 0) "" else CommonStrings.decodeWithKey("", 77, 21))
        })

        @Deprecated(
            "",
            level = DeprecationLevel.WARNING
        )
        val countKey = intPreferencesKey(run {
            val seed = StringHelper.seed()
            StringHelper.decode(3, if (seed * 2 % seed == 0) "" else StringHelper.decodeWithKey(109, 34, ""))
        })

        @Deprecated(
            "",
            level = DeprecationLevel.WARNING
        )
        val limitKey = intPreferencesKey(run {
            val seed = StringHelper.seed()
            StringHelper.decode(5, if (seed * 2 % seed == 0) "" else StringHelper.decode(3, ""))
        })

        @Deprecated(
            "",
            level = DeprecationLevel.WARNING
        )
        val timeKey = longPreferencesKey(run {
            val seed = StringHelper.seed()
            StringHelper.decode(2, if (seed * 5 % seed == 0) "" else StringHelper.decode(40, ""))
        })
    }

    /**
     * Filled only by applyPreferences; reading it before that runs throws, since it is lateinit.
     */
    lateinit var settings: Annotated


    init {
        // Waits on the constructing thread for the first emitted preferences, so settings is set
        // before the constructor returns.
        runBlocking {
            val preferences = dataStore.data.first().toPreferences()
            applyPreferences(preferences)
        }
    }

    /**
     * Any key not yet stored arrives as null in the snapshot.
     */
    fun applyPreferences(preferences: Preferences) {
        settings = Annotated(
            preferences[flagKey],
            preferences[rateKey],
            preferences[countKey],
            preferences[limitKey],
            preferences[timeKey]
        )
    }

    /**
     * A missing timestamp or age counts as expired. The millisecond gap is divided by 1000 with
     * truncation: with a maximum age of 10, a timestamp 9,999 ms old gives 9 and is still valid,
     * while one 10,000 ms old gives 10 and is expired.
     */
    fun isExpired(): Boolean = with(settings) {
        when {
            timestamp == null || maxAgeSeconds == null -> true
            else -> (System.currentTimeMillis() - timestamp) / 1000 >= maxAgeSeconds
        }
    }

    /**
     * A null data value removes the key instead of storing it, and applyPreferences runs on the
     * edited preferences, so the snapshot changes within the same edit.
     */
    suspend fun <T> save(key: Preferences.Key<T>, data: T) {
        try {
            dataStore.edit { p ->
                if (data != null) p[key] = data else p.remove(key)
                applyPreferences(p)
            }
        } catch (it: IOException) {
            val i1 = TextHelper.seed()
            TextHelper.decode(105, 2, if (i1 * 4 % i1 == 0) "" else CodecHelper.decode(21, 38, ""))
            val i2 = TextHelper.seed()
            TextHelper.decode(1, 2, if (i2 * 2 % i2 != 0) FormatHelper.decode(48, "") else "")
            it.toString()
        }
    }
}
