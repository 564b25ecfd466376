/*
 * Encodes a Map.Entry by adding its key under ProtoWriter.keyDescriptor and then its value under
 * ProtoWriter.valueDescriptor to the given encoder context, through one shared INSTANCE.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object entry, Object objectEncoderContext) {
        // Inputs other than a Map.Entry and an ObjectEncoderContext fail these casts.
        Map.Entry entry2 = (Map.Entry) entry;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        Charset charset = ProtoWriter.UTF_8;
        Object key = entry2.getKey();
        objectEncoderContext2.add(ProtoWriter.keyDescriptor, key);
        objectEncoderContext2.add(ProtoWriter.valueDescriptor, entry2.getValue());
    }
}
