package encoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Writes an object to a stream with the encoder registered for its class, or with the fallback
 * encoder when none is registered.
 */
public final class ObjectWriter {

    public final OutputStream out;
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ?> valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ObjectWriter(OutputStream out, Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ?> valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public ObjectWriter write(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        ObjectEncoder encoder = objectEncoders.get(value.getClass());
        if (encoder == null) {
            encoder = fallbackEncoder;
        }
        encoder.encode(value, this);
        return this;
    }
}
