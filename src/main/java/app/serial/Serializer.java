package app.serial;

import com.google.gson.Gson;

/**
 * Writes objects as JSON, their fields as the members.
 */
public final class Serializer {
    public final Gson gson = new Gson();

    public final String serialize(Object o) {
        return gson.toJson(o);
    }
}
