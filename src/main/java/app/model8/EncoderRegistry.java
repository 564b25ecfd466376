/*
 * Keeps ObjectEncoders keyed by class; registering one for a class also drops any lazy entry for
 * it.
 */
package app.model8;

import java.util.HashMap;

import app.actions.UnsupportedTypeSerializer;
import b7.EncoderConfig;
import encoders.ObjectEncoder;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders;
    public final HashMap lazyEncoders;
    public final UnsupportedTypeSerializer fallbackConfigurator;

    public EncoderRegistry() {
        this.encoders = new HashMap();
        this.lazyEncoders = new HashMap();
        UnsupportedTypeSerializer fallbackEncoderConfigurator = UnsupportedTypeSerializer.INSTANCE;
        this.fallbackConfigurator = fallbackEncoderConfigurator;
    }

    @Override
    public final EncoderConfig registerEncoder(Class klass, ObjectEncoder objectEncoder) {
        // Removing the lazy entry afterwards leaves this explicit encoder as the only entry for
        // the class in either map; returns this for chaining.
        encoders.put(klass, objectEncoder);
        lazyEncoders.remove(klass);
        return this;
    }


}
