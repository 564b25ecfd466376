package app.prefs2;

import app.util.ScanHelper;

import app.format.ResourceUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;

/**
 * A helper class for managing preferences specific to a particular activity.
 * This class provides methods to check whether a stored flag is enabled
 * and to clear the related preferences.
 */
public final class ActivityPreferences {
    public final Activity activity;

    /**
     * Constructor for the ActivityPreferences class.
     * Initializes the instance with the specified activity.
     *
     * @param activity The activity associated with the preferences.
     */
    public ActivityPreferences(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears the stored preferences related to the activity.
     * This removes three keys and commits the change.
     */
    public final void clearPreferences() {
        SharedPreferences.Editor editor = activity.getPreferences(0).edit();
        int hashCodeB = ScanHelper.getCodeC();

        // Removing the first key
        editor.remove(ScanHelper.xorDecrypt(hashCodeB * 4 % hashCodeB != 0 ? AppUtils.decryptStringD(11, "") : "", 77, 1));

        hashCodeB = ScanHelper.getCodeC();

        // Removing the second key
        editor.remove(ScanHelper.xorDecrypt(hashCodeB * 5 % hashCodeB != 0 ? ResourceUtils.decodeString(123, "") : "", 106, 5));

        hashCodeB = ScanHelper.getCodeC();

        // Removing the third key
        editor.remove(ScanHelper.xorDecrypt(hashCodeB * 5 % hashCodeB != 0 ? c1.v(51, 7, "") : "", 67, 3));

        editor.commit();
    }

    /**
     * Checks whether the stored flag is enabled.
     *
     * @return true if the flag is enabled, false otherwise.
     */
    public final boolean isEnabled() {
        SharedPreferences preferences = activity.getPreferences(0);
        int hashCode = ScanHelper.getCodeA();

        String key = ScanHelper.xorEncrypt(5, hashCode * 4 % hashCode != 0 ? AppUtils.decryptStringD(69, "") : "");

        return preferences.getBoolean(key, false);
    }
}
