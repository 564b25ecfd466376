/*
 * Encoder for LogBatch payloads whose static initializer builds seven ProtoField annotations,
 * tagged 1 through 7, one after another. Each step creates a Result2 with
 * SessionJsonAdapter.checkAndCreate, sets the tag, builds it and wraps the result with
 * ErrorMessages.annotationMap. SdkHelper.snapshotCount reduces each map to an int that picks the
 * string argument for the next step, so no step can move without changing what follows. Only the
 * seventh map is handed on, to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class LogEventEncoderConfig implements ObjectEncoder {
    /**
     * Initialized before the static block, as static initializers run top to bottom.
     */
    public static final LogEventEncoderConfig INSTANCE = new LogEventEncoderConfig();

    static {
        int flags = app.analytics3.AppUtils.getFlagsV();
        String arg1 = "";
        if (flags * 5 % flags != 0) {
            arg1 = app.analytics3.AppUtils.decryptStringD(42, "");
        }

        // The first checkAndCreate argument varies by step (3, 4, 5, 4, 3, 3, 3) while the tag
        // rises by one.
        Result2 builder = app.util.SessionJsonAdapter.checkAndCreate(3, arg1);
        builder.tag = 1;
        ProtoField decoded = builder.build();
        HashMap map1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded);

        // The count from map1 only feeds the check deciding arg2; map1 itself is not passed on.
        int size2 = app.util.SdkHelper.snapshotCount(map1);
        String arg2 = "";
        if (size2 * 5 % size2 != 0) {
            arg2 = app.util.ScanHelper.xorWithKey("", 12, 51);
        }

        Result2 builder2 = app.util.SessionJsonAdapter.checkAndCreate(4, arg2);
        builder2.tag = 2;
        ProtoField decoded2 = builder2.build();
        HashMap map2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded2);

        int size3 = app.util.SdkHelper.snapshotCount(map2);
        String arg3 = "";
        if (size3 * 2 % size3 != 0) {
            arg3 = TextHelper.rotateText(108, "");
        }

        Result2 builder3 = app.util.SessionJsonAdapter.checkAndCreate(5, arg3);
        builder3.tag = 3;
        ProtoField decoded3 = builder3.build();
        HashMap map3 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded3);

        int size4 = app.util.SdkHelper.snapshotCount(map3);
        String arg4 = "";
        if (size4 * 5 % size4 != 0) {
            arg4 = app.model3.TextHelper.shiftText(26, 75, "");
        }

        Result2 builder4 = app.util.SessionJsonAdapter.checkAndCreate(4, arg4);
        builder4.tag = 4;
        ProtoField decoded4 = builder4.build();
        HashMap map4 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded4);

        int size5 = app.util.SdkHelper.snapshotCount(map4);
        String arg5 = "";
        if (size5 * 2 % size5 != 0) {
            arg5 = app.analytics3.AppUtils.decryptStringC(100, 83, "");
        }

        Result2 builder5 = app.util.SessionJsonAdapter.checkAndCreate(3, arg5);
        builder5.tag = 5;
        ProtoField decoded5 = builder5.build();
        HashMap map5 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded5);

        int size6 = app.util.SdkHelper.snapshotCount(map5);
        String arg6 = "";
        if (size6 * 5 % size6 != 0) {
            arg6 = app.util.ScanHelper.xorWithKey("", 33, 20);
        }

        Result2 builder6 = app.util.SessionJsonAdapter.checkAndCreate(3, arg6);
        builder6.tag = 6;
        ProtoField decoded6 = builder6.build();
        HashMap map6 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded6);

        int size7 = app.util.SdkHelper.snapshotCount(map6);
        String arg7 = "";
        if (size7 * 5 % size7 != 0) {
            arg7 = app.strings.StringHelper.shiftString(97, 100, "");
        }

        Result2 builder7 = app.util.SessionJsonAdapter.checkAndCreate(3, arg7);
        builder7.tag = 7;
        ProtoField decoded7 = builder7.build();
        // The seventh map is built inline and passed straight to d_2.h instead of being held in a
        // local.
        androidx.appcompat.widget.d_2.h(app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded7));
    }

    @Override
    public final void encode(Object payload, Object encoder) {
        // Other payload or encoder types fail these casts with ClassCastException.
        LogBatch exArg = (LogBatch) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
