/*
 * A string kept in the owner's SharedPreferences under a fixed, non-empty key. getValue reads it
 * once and then returns the cached copy; setValue writes it with apply() and updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference
{
    public boolean loaded;
    public String value;
    public final AppPreferences owner;
    public final String key;

    public StringPreference( AppPreferences owner, String key )
    {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue()
    {
        if(!this.loaded)
        {
            this.loaded = true;
            // A missing key gives null. Because loaded stays true, later changes made outside
            // setValue are not seen.
            this.value = this.owner.getPreferences().getString(this.key, null);
        }

        return this.value;
    }

    public final void setValue(String value)
    {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        this.value = value;
    }
}
