package parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.map.Annotated;
import app.map.Section;
import app.map.SectionList;

/**
 * Reads the reply of a route look-up: its routes, each route's legs (a leg's start and end, their
 * names, and its steps) and each step's points, which come as an encoded polyline. The reply's names
 * are hidden strings.
 */
public final class PlaceParser {
    private PlaceParser() {
    }

    // Decode member of the string hiding: hands back its string argument
    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static ArrayList<SectionList> parsePlaces(JSONObject reply) throws JSONException {
        ArrayList<SectionList> routes = new ArrayList<>();
        JSONArray routeArray = reply.getJSONArray(decode(3, 41, ""));
        for (int r = 0; r < routeArray.length(); r++) {
            JSONArray legArray = routeArray.getJSONObject(r).getJSONArray(decode(5, 17, ""));
            SectionList route = new SectionList();
            route.sections = new ArrayList<>();
            for (int l = 0; l < legArray.length(); l++) {
                JSONObject leg = legArray.getJSONObject(l);
                JSONObject start = leg.getJSONObject(decode(7, 90, ""));
                JSONObject end = leg.getJSONObject(decode(2, 63, ""));
                Section section = new Section();
                section.left = start.getDouble(decode(9, 12, ""));
                section.bottom = start.getDouble(decode(4, 77, ""));
                section.right = end.getDouble(decode(9, 12, ""));
                section.top = end.getDouble(decode(4, 77, ""));
                section.title = leg.optString(decode(6, 28, ""));
                section.subtitle = leg.optString(decode(8, 55, ""));
                section.entries = new ArrayList<>();
                JSONArray stepArray = leg.getJSONArray(decode(1, 99, ""));
                for (int s = 0; s < stepArray.length(); s++) {
                    String encoded = stepArray.getJSONObject(s)
                            .getJSONObject(decode(10, 36, ""))
                            .getString(decode(11, 84, ""));
                    Annotated step = new Annotated();
                    step.entries = decodePoints(encoded);
                    section.entries.add(step);
                }
                route.sections.add(section);
            }
            routes.add(route);
        }
        return routes;
    }

    // An encoded polyline: each coordinate is the difference to the one before, in 1e-5 degrees, as
    // zig-zag signed 5-bit groups offset by 63
    private static List<HashMap<String, String>> decodePoints(String encoded) {
        List<HashMap<String, String>> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] next = new int[2];
            for (int c = 0; c < 2; c++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < encoded.length());
                next[c] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += next[0];
            lng += next[1];
            HashMap<String, String> point = new HashMap<>();
            point.put(decode(9, 12, ""), String.valueOf(lat / 1e5));
            point.put(decode(4, 77, ""), String.valueOf(lng / 1e5));
            points.add(point);
        }
        return points;
    }
}
