/*
 * Gson type token that keeps the full HashMap<String, String> type for deserializing.
 */
package app.bootstrap2;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class StringMap extends TypeToken<HashMap<String, String>>
{

}
