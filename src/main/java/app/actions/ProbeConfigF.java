package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import messages.FormatMessages;
import misc.Decoder;

public final class ProbeConfigF implements ObjectEncoder {

    public static final ProbeConfigF INSTANCE = new ProbeConfigF();

    // Field descriptors for tags 1 to 3; the computed values are discarded.
    static {
        int seed = Strings.seed();
        Strings.decode(5, seed * 4 % seed == 0 ? "" : StringCodec.decode(53, ""));
        Class<FieldTag> tag1Class = FieldTag.class;
        TagEncoding tag1Encoding = TagEncoding.DEFAULT;
        int tag1Hash = FormatMessages.digest(Descriptors.describe(tag1Class, new FieldTagImpl(1, tag1Encoding)));
        Strings.decode(4, tag1Hash * 2 % tag1Hash == 0 ? "" : Decoder.decode(11, 47, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        TagEncoding tag2Encoding = TagEncoding.DEFAULT;
        int tag2Hash = FormatMessages.digest(Descriptors.describe(tag2Class, new FieldTagImpl(2, tag2Encoding)));
        Strings.decode(3, tag2Hash * 2 % tag2Hash == 0 ? "" : Strings.decode("", 83, 70));
        Class<FieldTag> tag3Class = FieldTag.class;
        TagEncoding tag3Encoding = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Class, new FieldTagImpl(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        LogPayload protoEncoderDoNotUse = (LogPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
