package codecs;

import encoder.ObjectEncoder;
import encoder.ObjectWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The encoders that write the program's messages: those registered for each class, the value
 * encoders, and the fallback used for a class that has none, which refuses it.
 */
public final class EncoderSetup {

    public static final EncoderSetup config = new EncoderSetup();

    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public final ObjectEncoder fallbackEncoder = EncoderSetup::refuse;

    private static void refuse(Object value, ObjectWriter writer) throws IOException {
        throw new IOException("No encoder is registered for " + value.getClass().getName());
    }
}
