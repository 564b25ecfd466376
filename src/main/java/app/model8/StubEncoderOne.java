/*
 * Builds ProtoField property maps for four fields in its static initializer, tagged 1 through 4,
 * and exposes a shared ObjectEncoder instance. Each step's int result picks the string argument of
 * the next builder call. encode casts its arguments to MarkerTypeB and ObjectEncoderContext.
 */
package app.model8;

import app.common.AppUtils;
import app.data.ErrorMessages;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.model3.TextHelper;
import app.proto.Result2;
import app.util.ScanHelper;

public final class StubEncoderOne implements ObjectEncoder {
    public static final StubEncoderOne INSTANCE = new StubEncoderOne();

    static {
        // The key from TextHelper.getKey only selects which string argument goes to the first
        // builder call.
        int key = TextHelper.getKey();
        Result2 builder = androidx.datastore.preferences.protobuf.e_2.i(125, 2,
                key * 2 % key == 0 ? "" : ScanHelper.xorWithKey("", 43, 48));
        // Tags are set before build(), one per field in ascending order from 1 to 4.
        builder.tag = 1;
        // This code selects the string argument for the tag 2 step, and each later code feeds the
        // step after it, so the order is fixed.
        int code = androidx.camera.lifecycle.b_2.c(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = androidx.datastore.preferences.protobuf.e_2.i(44, 1,
                code * 4 % code != 0 ? TextCodec.decrypt(97, "") : "");
        builder.tag = 2;
        code = androidx.camera.lifecycle.b_2.c(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = androidx.datastore.preferences.protobuf.e_2.i(35, 1,
                code * 5 % code != 0 ? AppUtils.decryptStringD(68, "") : "");
        builder.tag = 3;
        code = androidx.camera.lifecycle.b_2.c(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = androidx.datastore.preferences.protobuf.e_2.i(111, 4,
                code * 5 % code != 0 ? AppUtils.decryptStringD(22, "") : "");
        builder.tag = 4;
        // The fourth map goes to a different final call, since no further step needs a code.
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws ClassCastException if the value is not a MarkerTypeB.
        MarkerTypeB marker = (MarkerTypeB) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
