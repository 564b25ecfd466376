package app.model8;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import messages.ErrorMessages;
import result.Result2;
import strings.StringHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.util.SessionJsonAdapter;

public final class ScanSchema implements ObjectEncoder {
    public static final ScanSchema INSTANCE;

    static {
        INSTANCE = new ScanSchema();
        // Builds the tag properties for fields 1 to 7.
        int seed = AppUtils.getFlagsV();
        Result2 builder = SdkHelper.newBuilder(2, seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 74, 67));
        builder.tag = 1;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(4,
                seed * 2 % seed != 0 ? StringHelper.decode(109, 12, "") : "");
        builder.tag = 2;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(4, seed * 5 % seed != 0 ? TextCodec.decode(47, "") : "");
        builder.tag = 3;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(1, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(37, ""));
        builder.tag = 4;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(3,
                seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(95, ""));
        builder.tag = 5;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(2,
                seed * 4 % seed == 0 ? ""
                : StringHelper.decode(45, 112, ""));
        builder.tag = 6;
        seed = SessionJsonAdapter.computeSeed(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
        builder = SdkHelper.newBuilder(5, seed * 2 % seed != 0 ? AppUtils.decryptStringC(14, 5, "") : "");
        builder.tag = 7;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoTag.class, builder.build()));
    }

    @Override
    public final void encode(Object subject, Object context) {
        ScanInfo info = (ScanInfo) subject;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
