/*
 * Provides one shared ObjectEncoder for UserAttribute values, prepared by a static block that runs
 * once, when the class is first initialised. That block builds four tagged Result2 objects in turn
 * and wraps each built result with ErrorMessages.annotate against Descriptor. The int that comes
 * back for one wrapped result becomes the divisor that picks the string argument for the next
 * step. encode receives its record and an ObjectEncoderContext as plain Objects and casts them.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.format.ResourceUtils;
import app.meta.ErrorMessages;
import app.model3.TextHelper;

public final class ConversionRegistrar implements ObjectEncoder {
    /**
     * Static initialisers run in source order, so this instance is created before the static block
     * below.
     */
    public static final ConversionRegistrar INSTANCE = new ConversionRegistrar();

    // Builds the descriptors for tags 1 to 4.
    static {
        // For a nonzero seed whose product does not overflow, flags * 5 % flags is 0, so the empty
        // string is chosen; a seed of 3 gives 15 % 3 = 0. A zero seed makes % throw
        // ArithmeticException, and class initialisation then fails.
        int flags = ResourceUtils.seed();
        Result2 checkAndCr = com.jayway.jsonpath.spi.json.b_2.f(5,
                flags * 5 % flags == 0 ? "" : AppUtils.decode(34, 32, ""));
        // The tag is set after the factory call and before build(), so it is in place when the
        // object is built.
        checkAndCr.tag = 1;
        // The returned count is the divisor for the next conditional, so the steps depend on
        // running in this order.
        int count = android.support.v4.media.b_2.i(ErrorMessages.annotate(Descriptor.class, checkAndCr.build()));
        Result2 checkAndCr2 = com.jayway.jsonpath.spi.json.b_2.f(5,
                count * 4 % count != 0 ? StringHelper.decode(121, "") : "");
        checkAndCr2.tag = 2;
        int count2 = android.support.v4.media.b_2.i(ErrorMessages.annotate(Descriptor.class, checkAndCr2.build()));
        Result2 checkAndCr3 = com.jayway.jsonpath.spi.json.b_2.f(1,
                count2 * 5 % count2 != 0 ? TextHelper.xorText(62, 67, "") : "");
        checkAndCr3.tag = 3;
        int count3 = android.support.v4.media.b_2.i(ErrorMessages.annotate(Descriptor.class, checkAndCr3.build()));
        Result2 checkAndCr4 = com.jayway.jsonpath.spi.json.b_2.f(5,
                count3 * 5 % count3 == 0 ? "" : TextHelper.xorText(95, 62, ""));
        checkAndCr4.tag = 4;
        // The last wrapped descriptor is passed on without keeping a count, because no later step
        // needs one.
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, checkAndCr4.build()));
    }

    @Override
    public final void encode(Object userAttribute, Object encoderContext) {
        // Any argument that is not a UserAttribute, or a context that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        UserAttribute attribute = (UserAttribute)userAttribute;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
