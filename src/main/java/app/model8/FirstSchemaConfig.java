/*
 * Singleton ValueEncoder for BarcodeMessage values; its static initializer builds three FieldTag
 * properties tagged 1, 2 and 3 in turn.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import errors.ErrorMessages;
import messages.FormatMessages;
import results.Result2;

public final class FirstSchemaConfig implements ValueEncoder {
    public static final FirstSchemaConfig INSTANCE = new FirstSchemaConfig();

    static {
        // Each builder gets its tag before build(), so the property made from it carries that tag.
        // The int result of each step feeds the conditional argument of the next builder, which
        // fixes the order of the three steps.
        int flagsL = AppUtils.getFlagsL();
        Result2 builder = android.support.v4.media.a_2.h(5, 39, (flagsL * 5) % flagsL == 0 ? "" : ResourceUtils.decode(85, ""));
        builder.tag = 1;
        int seed = FormatMessages.seedOf(ErrorMessages.createProperty(FieldTag.class, builder.build()));
        Result2 builder2 = android.support.v4.media.a_2.h(5, 24, (seed * 2) % seed != 0 ? AppUtils.decryptStringB(26, 54, "") : "");
        builder2.tag = 2;
        int seed2 = FormatMessages.seedOf(ErrorMessages.createProperty(FieldTag.class, builder2.build()));
        Result2 builder3 = android.support.v4.media.a_2.h(5, 4, (seed2 * 4) % seed2 == 0 ? "" : ScanHelper.xorTransform(15, ""));
        builder3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.createProperty(FieldTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Callers must pass a BarcodeMessage and an EncoderContext; other types fail these casts
        // with ClassCastException.
        BarcodeMessage barcodeMessage = (BarcodeMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
