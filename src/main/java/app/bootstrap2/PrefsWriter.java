/*
 * saveSession writes three strings into one private SharedPreferences file: the held value, the
 * given session id and the held key, each under its own decoded key name. It then refreshes
 * ConfigData from the owner's context and records the session id as the last loaded key. The value
 * and key are fixed at construction, so every save from one writer stores the same pair beside a
 * new session id. Progress reports go straight to ConfigData.setTotal.
 */
package app.bootstrap2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.c1;

import app.strings.StringHelper;
import app.updates.UpdateListener;
import app.util.ScanHelper;

public final class PrefsWriter implements UpdateListener
{
	public final ConfigData owner;

	public final String value;

	public final String key;
	
	public final void saveSession (String sessionId)
	{
		Context context = this.owner.context;

		// The same decode call is repeated before each of the three writes, so all three go to the
		// one preferences file it names.
		int seed = StringHelper.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		SharedPreferences preferences = context.getSharedPreferences (StringHelper.decode (3, 106, seed * 4 % seed != 0 ? ScanHelper.decodeShifted ("", 69, 65) : ""), Context.MODE_PRIVATE);

		int seed1 = c1.u();

		String valueKey = c1.v (94, 5, seed1 * 4 % seed1 == 0 ? "" : StringHelper.decode (109, 95, ""));

		SharedPreferences.Editor editor = preferences.edit();

		editor.putString (valueKey, this.value);

		// commit() writes synchronously, so the value is on disk before the session id is written.
		editor.commit();

		context = this.owner.context;

		seed = StringHelper.seed();

		preferences = context.getSharedPreferences (StringHelper.decode (3, 106, seed * 4 % seed != 0 ? ScanHelper.decodeShifted ("", 69, 65) : ""), Context.MODE_PRIVATE);

		seed1 = c1.u();

		String sessionKey = c1.v (12, 3, seed1 * 4 % seed1 != 0 ? StringHelper.decode (106, 34, "") : "");

		editor = preferences.edit();

		editor.putString (sessionKey, sessionId);

		editor.commit();

		context = this.owner.context;

		seed = StringHelper.seed();

		preferences = context.getSharedPreferences (StringHelper.decode (3, 106, seed * 4 % seed != 0 ? ScanHelper.decodeShifted ("", 69, 65) : ""), Context.MODE_PRIVATE);

		seed1 = c1.u();

		String storedKeyName = c1.v (60, 2, seed1 * 3 % seed1 != 0 ? ScanHelper.decodeShifted ("", 53, 8) : "");

		editor = preferences.edit();

		editor.putString (storedKeyName, this.key);

		editor.commit();

		// The refresh comes after all three commits, so anything it reads from this file already
		// holds the new strings.
		ConfigData.refresh (this.owner.context);

		// The last loaded key is set only after the refresh.
		ConfigData.setLastLoadedKey (sessionId);
	}
	
	public PrefsWriter (ConfigData owner, String value, String key)
	{
		this.owner = owner;

		this.value = value;

		this.key = key;
	}
	
	public final void onProgress (int value)
	{
		ConfigData.setTotal (value);
	}
}
