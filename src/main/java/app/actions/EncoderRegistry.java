/*
 * Maps classes to object encoders and returns itself from each registration, so calls can be
 * chained.
 */
package app.actions;

import encoders.ObjectEncoder;
import b7.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders = new HashMap();
    public final HashMap lazyEncoders = new HashMap();
    public final UnsupportedTypeSerializer fallbackEncoder = UnsupportedTypeSerializer.INSTANCE;

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        // Removing the class from lazyEncoders means that, after registration, the class has an
        // entry only in encoders and not in both maps.
        this.lazyEncoders.remove(cls);
        return this;
    }
}
