package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import app.result.ResultSource;

/**
 * Custom values of the program, kept in its preferences; they stand before the built-in values when the
 * controller looks a value up.
 */
public final class HandlerManager implements ResultSource {

    private final SharedPreferences prefs;

    public HandlerManager(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + ".values", Context.MODE_PRIVATE);
    }

    /** The custom value stored under the key, or null. */
    public String findValue(String key) {
        if (key == null) {
            return null;
        }
        return prefs.getString(key, null);
    }
}
