package json;

import android.util.JsonReader;
import java.io.IOException;

/**
 * Adapters that read the program's values from JSON.
 */
public final class JsonAdapters {

    private JsonAdapters() {
    }

    /** Reads one value from JSON. */
    public interface JsonAdapter {
        Object read(JsonReader reader) throws IOException;
    }
}
