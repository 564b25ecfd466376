package app.actions;

import checks.Checks;
import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import format.StringHelper;
import util.TextUtil;

public final class ProbeConfigD implements ObjectEncoder {

    public static final ProbeConfigD INSTANCE = new ProbeConfigD();

    // Field descriptors for tags 1 to 7; the computed values are discarded.
    static {
        int seed = TextUtil.seed();
        TextUtil.decode(4, seed * 5 % seed == 0 ? "" : Strings.decode("", 92, 102));
        Class<FieldTag> tag1Class = FieldTag.class;
        TagEncoding tag1Encoding = TagEncoding.DEFAULT;
        int tag1Hash = Checks.hash(Descriptors.describe(tag1Class, new FieldTagImpl(1, tag1Encoding)));
        TextUtil.decode(5, tag1Hash * 5 % tag1Hash != 0 ? Strings.decode("", 61, 10) : "");
        Class<FieldTag> tag2Class = FieldTag.class;
        TagEncoding tag2Encoding = TagEncoding.DEFAULT;
        int tag2Hash = Checks.hash(Descriptors.describe(tag2Class, new FieldTagImpl(2, tag2Encoding)));
        TextUtil.decode(2, tag2Hash * 3 % tag2Hash == 0 ? "" : StringHelper.decode(77, 25, ""));
        Class<FieldTag> tag3Class = FieldTag.class;
        TagEncoding tag3Encoding = TagEncoding.DEFAULT;
        int tag3Hash = Checks.hash(Descriptors.describe(tag3Class, new FieldTagImpl(3, tag3Encoding)));
        TextUtil.decode(3, tag3Hash * 3 % tag3Hash == 0 ? "" : KeyedStrings.decode(37, 35, ""));
        Class<FieldTag> tag4Class = FieldTag.class;
        TagEncoding tag4Encoding = TagEncoding.DEFAULT;
        int tag4Hash = Checks.hash(Descriptors.describe(tag4Class, new FieldTagImpl(4, tag4Encoding)));
        TextUtil.decode(1, tag4Hash * 5 % tag4Hash != 0 ? StringCodec.decode(39, 13, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        TagEncoding tag5Encoding = TagEncoding.DEFAULT;
        int tag5Hash = Checks.hash(Descriptors.describe(tag5Class, new FieldTagImpl(5, tag5Encoding)));
        TextUtil.decode(5, tag5Hash * 5 % tag5Hash == 0 ? "" : StringHelper.decode(124, 108, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        TagEncoding tag6Encoding = TagEncoding.DEFAULT;
        int tag6Hash = Checks.hash(Descriptors.describe(tag6Class, new FieldTagImpl(6, tag6Encoding)));
        TextUtil.decode(2, tag6Hash * 4 % tag6Hash != 0
                ? com.google.android.gms.internal.measurement.c1.v(79, 92, "")
                : "");
        Class<FieldTag> tag7Class = FieldTag.class;
        TagEncoding tag7Encoding = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag7Class, new FieldTagImpl(7, tag7Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        TracePayload protoEncoderDoNotUse = (TracePayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
