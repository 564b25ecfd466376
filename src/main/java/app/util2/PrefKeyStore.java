/*
 * Keeps two byte arrays in SharedPreferences under names computed once at class load, each stored
 * as the text that Arrays.toString produces. loadBytes reads the short entry, creates it through
 * resetKey when it is absent, and then turns the text back into bytes with parseBytes.
 */
package app.util2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.c1;

import java.util.Arrays;

import analytics3.AppUtils;

import app.model8.TextHelper;

public final class PrefKeyStore {
    public static final String keyPrefName;
    public static final String longKeyPrefName;

    static {
        int i = TextHelper.nextNoise();
        keyPrefName = TextHelper.decryptString(2, i * 4 % i == 0 ? "" : TextHelper.decryptString(67, ""));
        int i1 = TextHelper.nextNoise();
        longKeyPrefName = TextHelper.decryptString(2, i1 * 5 % i1 != 0 ? AppUtils.decryptStringC(113, 90, "") : "");
    }

    public final SharedPreferences prefs;

    public PrefKeyStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The second read sees the value that was just written, because commit updates the in-memory
     * preferences before it returns.
     */
    public byte[] loadBytes() {
        String key = prefs.getString(keyPrefName, null);
        if (key == null) {
            resetKey();
            key = prefs.getString(keyPrefName, null);
        }
        return parseBytes(key);
    }

    public void resetKey() {
        byte[] r = new byte[16];
        prefs.edit().putString(keyPrefName, Arrays.toString(r)).commit();
    }

    public void resetLongKey() {
        byte[] r = new byte[64];
        prefs.edit().putString(longKeyPrefName, Arrays.toString(r)).commit();
    }

    /**
     * Splits the trimmed text and parses each piece with Byte.parseByte, which throws
     * NumberFormatException for any piece that is not a number in -128..127.
     */
    public static byte[] parseBytes(String s) {
        if (s == null) {
            return null;
        }
        s = util.AppUtils.substringTrimEnd(s, 1, 1);
        int i = c1.u();
        String[] bytesStrings = s.split(c1.v(48, 3, i * 5 % i == 0 ? "" : c1.v(38, 56, "")));
        byte[] bytes = new byte[bytesStrings.length];
        for (int i1 = 0; i1 < bytesStrings.length; i1++) {
            bytes[i1] = Byte.parseByte(bytesStrings[i1]);
        }
        return bytes;
    }

}
