package adapters;

import android.util.JsonReader;
import java.io.IOException;

/** Reads one value of a type from JSON. */
public interface TypeAdapter {
    Object read(JsonReader reader) throws IOException;
}
