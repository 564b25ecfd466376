package app.model8;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import formatting.FormatMessages;
import messages.ErrorMessages;
import result.Result2;
import app.util.ScanHelper;

public final class StatusSchema implements ObjectEncoder {
    public static final StatusSchema INSTANCE = new StatusSchema();

    static {
        // Builds the tag properties for fields 1 to 5.
        int seed = ScanHelper.getFlags();
        Result2 builder = android.support.v4.media.a_2.i(5, seed * 5 % seed != 0 ? TextCodec.decode(52, "") : "");
        builder.tag = 1;
        seed = FormatMessages.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));

        builder = android.support.v4.media.a_2.i(1,
                seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 111, 76));
        builder.tag = 2;
        seed = FormatMessages.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));

        builder = android.support.v4.media.a_2.i(3,
                seed * 4 % seed != 0 ? TextCodec.decode(116, "")
                : "");
        builder.tag = 3;
        seed = FormatMessages.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));

        builder = android.support.v4.media.a_2.i(4,
                seed * 5 % seed != 0 ? ResourceUtils.decode(90, "")
                : "");
        builder.tag = 4;
        seed = FormatMessages.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));

        builder = android.support.v4.media.a_2.i(2,
                seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 78, 81));
        builder.tag = 5;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object subject, Object context) {
        StatusInfo info = (StatusInfo) subject;
        ObjectEncoderContext enc = (ObjectEncoderContext) context;
        throw null;
    }
}
