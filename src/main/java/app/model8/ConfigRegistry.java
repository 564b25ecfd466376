/*
 * Provides a single shared encoder instance whose class initializer prepares nine entries tagged 1
 * to 9. Each entry is a Result2 builder created from an integer and a string. It is tagged, built
 * and passed with ProtoField.class to ErrorMessages.describe. The int returned by the call that
 * wraps that description picks the string for the next entry, so the nine steps must run in this
 * order. encode casts its arguments to ConfigRecord and ObjectEncoderContext.
 */
package app.model8;

import com.google.android.gms.internal.measurement.c1;

import actions.ActionUtils;
import analytics.AnalyticsUtils;
import app.format.ResourceUtils;
import messages.ErrorMessages;
import result.Result2;
import app.util.ScanHelper;
import textcodec.TextDecoder;

public final class ConfigRegistry implements encoders.ObjectEncoder {
    /**
     * This instance is created before the static block runs, because static initializers execute
     * in textual order.
     */
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    static {
        int seed = ResourceUtils.getSeed();
        Result2 builder = com.jayway.jsonpath.spi.json.b_2.f(3, seed * 2 % seed == 0 ? "" : ActionUtils.xorStringShifted(100, 3, ""));
        // Tags run 1 through 9 in step order. The integer first argument to f varies by step and
        // is not tied to the tag.
        builder.tag = 1;
        int i = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder.build()));
        Result2 builder2 = com.jayway.jsonpath.spi.json.b_2.f(3, i * 4 % i == 0 ? "" : ActionUtils.xorStringShifted(17, 45, ""));
        builder2.tag = 2;
        int i2 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder2.build()));
        Result2 builder3 = com.jayway.jsonpath.spi.json.b_2.f(4, i2 * 5 % i2 != 0 ? c1.v(94, 14, "") : "");
        builder3.tag = 3;
        int i3 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder3.build()));
        Result2 builder4 = com.jayway.jsonpath.spi.json.b_2.f(2, i3 * 4 % i3 == 0 ? "" : ActionUtils.xorStringShifted(34, 45, ""));
        builder4.tag = 4;
        int i4 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder4.build()));
        Result2 builder5 = com.jayway.jsonpath.spi.json.b_2.f(4, i4 * 5 % i4 == 0 ? "" : ResourceUtils.decode(124, ""));
        builder5.tag = 5;
        int i5 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder5.build()));
        Result2 builder6 = com.jayway.jsonpath.spi.json.b_2.f(2, i5 * 4 % i5 == 0 ? "" : ScanHelper.xorWithKey("", 125, 32));
        builder6.tag = 6;
        int i6 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder6.build()));
        Result2 builder7 = com.jayway.jsonpath.spi.json.b_2.f(5, i6 * 4 % i6 != 0 ? ScanHelper.xorTransform(83, "") : "");
        builder7.tag = 7;
        int i7 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder7.build()));
        Result2 builder8 = com.jayway.jsonpath.spi.json.b_2.f(4, i7 * 2 % i7 == 0 ? "" : TextDecoder.decode(65, ""));
        builder8.tag = 8;
        int i8 = android.support.v4.media.b_2.i(ErrorMessages.describe(ProtoField.class, builder8.build()));
        Result2 builder9 = com.jayway.jsonpath.spi.json.b_2.f(4, i8 * 2 % i8 != 0 ? AnalyticsUtils.decryptStringC(79, 73, "") : "");
        builder9.tag = 9;
        // The ninth description goes to a different call and yields no value for a further step.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, builder9.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException when the caller passes other types.
        ConfigRecord record = (ConfigRecord) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
