/*
 * Encodes a Map.Entry as two context fields, the key and then the value.
 */
package app.actions;

import java.nio.charset.Charset;
import java.util.Map;

public final class EntryEncoder implements encoders.ObjectEncoder {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    @Override
    public final void encode(final Object object, final Object context) {
        Map.Entry entry = (Map.Entry) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        Charset charset = ProtoWriter.charset;
        Object key = entry.getKey();
        // The key is written before the value, under the key and value descriptors held by
        // ProtoWriter. The value is read and passed on as is, so a null key or value reaches the
        // context unchanged.
        encoderContext.add(ProtoWriter.keyDescriptor, key);
        final Object value = entry.getValue();
        encoderContext.add(ProtoWriter.valueDescriptor, value);
    }
}
