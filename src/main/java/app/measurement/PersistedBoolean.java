/*
 * Caches a boolean stored in shared preferences under a key. The first getValue() reads it, using
 * the default when absent, and later calls return the cached value; setValue() writes through and
 * updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PersistedBoolean {
    public final boolean defaultValue;
    public boolean loaded;
    public final AppPreferences store;
    public final String key;
    public boolean value;

    public PersistedBoolean(AppPreferences store, String key, boolean defaultValue) {
        this.store = store;
        // An empty key is rejected at construction.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, value);
        // apply() writes to disk asynchronously, while the field is updated at once.
        edit.apply();
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
