package encoder;

import java.io.IOException;

/**
 * Writes the fields of one kind of object with an {@link ObjectWriter}.
 */
public interface ObjectEncoder {
    void encode(Object value, ObjectWriter writer) throws IOException;
}
