/*
 * Builds an ActionProcessor from a JSON description in one pass over the top-level members. Array
 * members go into the defaults map under their name, object members become SectionConfigs, and
 * members of any other type are skipped.
 */
package app.lookup;

import app.analytics.ActionProcessor;
import config.SectionConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a crash-reporter filter description: a JSON object whose array members are the default
 * lists of allowed level names and whose object members are per-key sections of such lists.
 */
public class FilterResolver implements Resolver {

    @Override
    public ActionProcessor lookup(String id) {
        try {
            JSONObject root = new JSONObject(id);
            HashMap<String, List<String>> defaults = new HashMap<>();
            ArrayList<SectionConfig> sections = new ArrayList<>();
            Iterator<String> names = root.keys();
            // For example, {"levels":["ERROR"],"net":{"levels":["WARN"],"x":5}} yields the default
            // levels=[ERROR] and one section "net" holding levels=[WARN].
            while (names.hasNext()) {
                String name = names.next();
                Object value = root.get(name);
                if (value instanceof JSONArray) {
                    defaults.put(name, stringsOf((JSONArray) value));
                } else if (value instanceof JSONObject) {
                    JSONObject section = (JSONObject) value;
                    HashMap<String, List<String>> entries = new HashMap<>();
                    Iterator<String> keys = section.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // optJSONArray returns null for members that are not arrays, so a scalar
                        // such as "x":5 inside a section is dropped.
                        JSONArray list = section.optJSONArray(key);
                        if (list != null) {
                            entries.put(key, stringsOf(list));
                        }
                    }
                    sections.add(new SectionConfig(name, entries));
                }
            }
            return new ActionProcessor(defaults, sections);
        } catch (JSONException e) {
            // Malformed input, or a top-level array such as "[1]", surfaces as an unchecked
            // exception that wraps the JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    private static List<String> stringsOf(JSONArray array) throws JSONException {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }
}
