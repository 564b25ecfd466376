/*
 * Builds ProtoField property maps for twelve fields in its static initializer, tagging them 1
 * through 12, and exposes one shared ObjectEncoder instance. Each step's int result decides the
 * string argument of the next builder call, so the steps form a fixed chain. encode casts its
 * arguments to ServiceHolder and ObjectEncoderContext.
 */
package app.model8;

import app.actions.TextShifter;
import app.common.AppUtils;
import app.data.ErrorMessages;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.messages.FormatMessages;
import app.model3.TextHelper;
import app.proto.Result2;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class StubEncoderFour implements ObjectEncoder {
    /**
     * One shared instance. The class keeps no per-instance state, so callers can use this one.
     */
    public static final StubEncoderFour INSTANCE = new StubEncoderFour();

    static {
        // The int from ScanHelper.getCodeA only selects which string argument goes to the first
        // builder call.
        int key = ScanHelper.getCodeA();
        Result2 builder = android.support.v4.media.a_2.i(2,
                key * 3 % key != 0 ? AppUtils.decryptStringC(113, 92, "") : "");
        // Each builder gets its tag right after creation and before build(), one per field,
        // counting up from 1 to 12.
        builder.tag = 1;
        // The code returned by FormatMessages.codeOf for this field's map selects the next field's
        // string argument, so the twelve steps must run in this order.
        int code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(5,
                code * 2 % code != 0 ? ScanHelper.xorTransform(16, "") : "");
        builder.tag = 2;
        // Same pattern for tag 2: its map's code feeds the tag 3 step, and each later pair of
        // lines does the same.
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(2,
                code * 3 % code != 0 ? ResourceUtils.decryptString(98, "") : "");
        builder.tag = 3;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(4,
                code * 3 % code == 0 ? "" : AppUtils.decryptStringC(54, 4, ""));
        builder.tag = 4;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(5,
                code * 2 % code != 0 ? ScanHelper.xorTransform(103, "") : "");
        builder.tag = 5;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(6,
                code * 4 % code == 0 ? "" : AppUtils.decryptStringC(62, 98, ""));
        builder.tag = 6;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(4,
                code * 5 % code == 0 ? "" : TextHelper.decryptString(84, 83, ""));
        builder.tag = 7;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(4,
                code * 2 % code != 0 ? TextCodec.decrypt(3, "") : "");
        builder.tag = 8;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(1,
                code * 2 % code != 0 ? TextShifter.xorStringShifted(67, 29, "") : "");
        builder.tag = 9;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(4,
                code * 2 % code == 0 ? "" : StringHelper.decrypt(95, 101, ""));
        builder.tag = 10;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(2,
                code * 2 % code == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(38, 84, ""));
        builder.tag = 11;
        code = FormatMessages.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = android.support.v4.media.a_2.i(5,
                code * 3 % code == 0 ? "" : TextHelper.decryptString(66, 4, ""));
        builder.tag = 12;
        // The twelfth map goes to a different final call and yields no code, since no later step
        // needs one.
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws ClassCastException if the value is not a ServiceHolder or the context is not an
        // ObjectEncoderContext.
        ServiceHolder holder = (ServiceHolder) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
