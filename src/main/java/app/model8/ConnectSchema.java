package app.model8;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import messages.ErrorMessages;
import result.Result2;
import app.script.ProtoJsonCodec;
import strings.StringHelper;
import app.util.ScanHelper;

public final class ConnectSchema implements ObjectEncoder {
    public static final ConnectSchema INSTANCE = new ConnectSchema();

    static {
        // Builds the tag properties for fields 1 to 3.
        int seed = TextCodec.getFlags();
        TextCodec.decode(2,
                seed * 2 % seed != 0 ? StringHelper.decode(33, 54, "")
                : "");
        Result2 builder = new Result2();
        builder.tag = 1;
        seed = ProtoJsonCodec.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        TextCodec.decode(3, seed * 2 % seed != 0 ? ResourceUtils.decode(26, "") : "");
        builder = new Result2();
        builder.tag = 2;
        seed = ProtoJsonCodec.computeSeed(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        TextCodec.decode(4, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 110, 76));
        builder = new Result2();
        builder.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object subject, Object context) {
        ConnectInfo info = (ConnectInfo) subject;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
