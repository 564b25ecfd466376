package app.actions;

import a7.ObjectEncoder;
import b7.EncoderConfig;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders = new HashMap();
    public final HashMap lazyEncoders = new HashMap();
    public final ComponentState fallbackEncoder = ComponentState.DEFAULT;

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        this.lazyEncoders.remove(cls);
        return this;
    }
}
