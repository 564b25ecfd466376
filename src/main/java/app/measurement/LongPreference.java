/*
 * Caches one long from the AppPreferences shared preferences after the first read. get loads it
 * once, using the default when the key is absent. set saves through apply and updates the cache at
 * the same time.
 */
package app.measurement;

import android.content.SharedPreferences;

/** A long value kept in the measurement preferences under one key, read once and then cached. */
public final class LongPreference {
    public final AppPreferences store;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPreference(AppPreferences store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(long value) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        // Setting the cache here means a later get returns this value without reading the
        // preferences again, even before apply has finished writing it.
        this.value = value;
    }
}
