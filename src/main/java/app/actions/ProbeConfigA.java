package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Hashes;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import text.TextCodec;
import util.TextUtil;

public final class ProbeConfigA implements ObjectEncoder {

    public static final ProbeConfigA INSTANCE = new ProbeConfigA();

    // Field descriptors for tags 1 to 5; the computed values are discarded.
    static {
        int seed = KeyedStrings.seed();
        KeyedStrings.decode(3, 87, seed * 2 % seed == 0 ? "" : StringCodec.decode(61, 76, ""));
        Class<FieldTag> tag1Class = FieldTag.class;
        TagEncoding tag1Encoding = TagEncoding.DEFAULT;
        int tag1Hash = Hashes.hash(Descriptors.describe(tag1Class, new FieldTagImpl(1, tag1Encoding)));
        KeyedStrings.decode(3, 122, tag1Hash * 3 % tag1Hash == 0 ? "" : StringCodec.decode(93, 53, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        TagEncoding tag2Encoding = TagEncoding.DEFAULT;
        int tag2Hash = Hashes.hash(Descriptors.describe(tag2Class, new FieldTagImpl(2, tag2Encoding)));
        KeyedStrings.decode(2, 82, tag2Hash * 4 % tag2Hash != 0 ? TextCodec.decode(7, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        TagEncoding tag3Encoding = TagEncoding.DEFAULT;
        int tag3Hash = Hashes.hash(Descriptors.describe(tag3Class, new FieldTagImpl(3, tag3Encoding)));
        KeyedStrings.decode(3, 28, tag3Hash * 3 % tag3Hash != 0 ? TextUtil.decode(19, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        TagEncoding tag4Encoding = TagEncoding.DEFAULT;
        int tag4Hash = Hashes.hash(Descriptors.describe(tag4Class, new FieldTagImpl(4, tag4Encoding)));
        KeyedStrings.decode(2, 28, tag4Hash * 5 % tag4Hash == 0 ? "" : StringCodec.decode(97, 17, ""));
        Class<FieldTag> tag5Class = FieldTag.class;
        TagEncoding tag5Encoding = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Class, new FieldTagImpl(5, tag5Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        EventPayload protoEncoderDoNotUse = (EventPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
