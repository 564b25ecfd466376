package app.actions;

import codec.StringCodec;
import common.Descriptors;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import format.StringHelper;
import messages.FormatMessages;
import misc.Decoder;

public final class ProbeConfigE implements ObjectEncoder {

    public static final ProbeConfigE INSTANCE = new ProbeConfigE();

    // Field descriptors for tags 1 to 6; the computed values are discarded.
    static {
        int seed = StringCodec.seed();
        StringCodec.decode(5, 68, seed * 4 % seed != 0 ? StringHelper.decode(112, 19, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        TagEncoding tag1Encoding = TagEncoding.DEFAULT;
        int tag1Hash = FormatMessages.hash(Descriptors.describe(tag1Class, new FieldTagImpl(1, tag1Encoding)));
        StringCodec.decode(1, 25, tag1Hash * 2 % tag1Hash == 0 ? "" : StringCodec.decode(121, 120, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        TagEncoding tag2Encoding = TagEncoding.DEFAULT;
        int tag2Hash = FormatMessages.hash(Descriptors.describe(tag2Class, new FieldTagImpl(2, tag2Encoding)));
        StringCodec.decode(2, 88, tag2Hash * 4 % tag2Hash != 0 ? Decoder.decode(57, 73, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        TagEncoding tag3Encoding = TagEncoding.DEFAULT;
        int tag3Hash = FormatMessages.hash(Descriptors.describe(tag3Class, new FieldTagImpl(3, tag3Encoding)));
        StringCodec.decode(4, 63, tag3Hash * 2 % tag3Hash != 0 ? KeyedStrings.decode(104, 38, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        TagEncoding tag4Encoding = TagEncoding.DEFAULT;
        int tag4Hash = FormatMessages.hash(Descriptors.describe(tag4Class, new FieldTagImpl(4, tag4Encoding)));
        StringCodec.decode(4, 3, tag4Hash * 4 % tag4Hash != 0 ? Decoder.decode(47, 45, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        TagEncoding tag5Encoding = TagEncoding.DEFAULT;
        int tag5Hash = FormatMessages.hash(Descriptors.describe(tag5Class, new FieldTagImpl(5, tag5Encoding)));
        StringCodec.decode(5, 91, tag5Hash * 2 % tag5Hash == 0 ? "" : StringCodec.decode(72, 43, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        TagEncoding tag6Encoding = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag6Class, new FieldTagImpl(6, tag6Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        MetricPayload protoEncoderDoNotUse = (MetricPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
