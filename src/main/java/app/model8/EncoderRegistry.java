package app.model8;

import java.util.HashMap;

import app.encoderconfig.EncoderConfig;
import app.encoding.ObjectEncoder;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders;
    public final HashMap lazyEncoders;
    public final DefaultEncoder fallbackConfigurator;

    public EncoderRegistry() {
        this.encoders = new HashMap();
        this.lazyEncoders = new HashMap();
        DefaultEncoder fallbackEncoderConfigurator = DefaultEncoder.INSTANCE;
        this.fallbackConfigurator = fallbackEncoderConfigurator;
    }

    @Override
    public final EncoderConfig register(Class klass, ObjectEncoder objectEncoder) {
        encoders.put(klass, objectEncoder);
        lazyEncoders.remove(klass);
        return this;
    }


}
