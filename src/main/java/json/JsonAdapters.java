package json;

import android.util.JsonReader;
import java.io.IOException;

/**
 * Adapters that read the program's values from JSON.
 */
public final class JsonAdapters {

    private JsonAdapters() {
    }

    /** The adapter that reads any JSON value. */
    public static final adapters.TypeAdapter typeAdapter = JsonAdapters::parseAny;

    /**
     * Reads the next JSON value: an object as a map (in the order of its names), an array as a
     * list, a number as a Long where it is whole and a Double otherwise, and null as null.
     */
    public static Object parseAny(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parseAny(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                java.util.ArrayList<Object> list = new java.util.ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseAny(reader));
                }
                reader.endArray();
                return list;
            }
            case STRING:
                return reader.nextString();
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected JSON token: " + reader.peek());
        }
    }

    /** Reads one value from JSON. */
    public interface JsonAdapter {
        Object read(JsonReader reader) throws IOException;
    }
}
