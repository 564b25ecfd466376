package app.model8;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;
import app.format.ResourceUtils;
import strings.StringHelper;

public final class RequestBuilder implements ValueEncoderContext {
    public boolean consumed = false;
    public FieldDescriptor target;
    public final ProtoWriter sink;
    public boolean strict = false;

    public RequestBuilder(ProtoWriter sink) {
        this.sink = sink;
    }

    public final void ensureNotConsumed() {
        if (this.consumed) {
            int seed;
            throw new EncodingException(ResourceUtils.decode(4,
                    (seed = ResourceUtils.getFlags()) * 3 % seed == 0
                    ? ""
                    : StringHelper.decode(112, 38, "")));
        } else {
            this.consumed = true;
        }
    }

    @Override
    public final ValueEncoderContext add(String value) {
        this.ensureNotConsumed();
        this.sink.writeObject(this.target, value, this.strict);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) {
        this.ensureNotConsumed();
        this.sink.writeInt32(this.target, value ? 1 : 0, this.strict);
        return this;
    }
}
