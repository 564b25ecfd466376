/*
 * Gson type token that keeps the full HashMap<String, ContentEntry> type for deserializing.
 */
package app.bootstrap2;

import java.util.HashMap;

import app.content.ContentEntry;
import com.google.gson.reflect.TypeToken;

public final class EntryMapType extends TypeToken<HashMap<String, ContentEntry>>
{

}
