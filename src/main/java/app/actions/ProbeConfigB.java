package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import misc.Decoder;
import text.TextCodec;
import util.TextUtil;

public final class ProbeConfigB implements ObjectEncoder {

    public static final ProbeConfigB INSTANCE = new ProbeConfigB();

    // Field descriptors for tags 1 to 6; the computed values are discarded.
    static {
        int seed = TextCodec.seed();
        TextCodec.decode(5, seed * 4 % seed != 0 ? TextCodec.decode(72, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        TagEncoding tag1Encoding = TagEncoding.DEFAULT;
        int tag1Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag1Class, new FieldTagImpl(1, tag1Encoding)));
        TextCodec.decode(3, tag1Hash * 2 % tag1Hash == 0 ? "" : StringCodec.decode(114, 18, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        TagEncoding tag2Encoding = TagEncoding.DEFAULT;
        int tag2Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag2Class, new FieldTagImpl(2, tag2Encoding)));
        TextCodec.decode(4, tag2Hash * 5 % tag2Hash != 0 ? Decoder.decode(28, 49, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        TagEncoding tag3Encoding = TagEncoding.DEFAULT;
        int tag3Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag3Class, new FieldTagImpl(3, tag3Encoding)));
        TextCodec.decode(6, tag3Hash * 3 % tag3Hash != 0 ? Decoder.decode(99, 66, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        TagEncoding tag4Encoding = TagEncoding.DEFAULT;
        int tag4Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag4Class, new FieldTagImpl(4, tag4Encoding)));
        TextCodec.decode(3, tag4Hash * 4 % tag4Hash != 0 ? TextUtil.decode(49, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        TagEncoding tag5Encoding = TagEncoding.DEFAULT;
        int tag5Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag5Class, new FieldTagImpl(5, tag5Encoding)));
        TextCodec.decode(2, tag5Hash * 4 % tag5Hash == 0 ? "" : Strings.decode(73, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        TagEncoding tag6Encoding = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag6Class, new FieldTagImpl(6, tag6Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        ReporterState protoEncoderDoNotUse = (ReporterState) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
