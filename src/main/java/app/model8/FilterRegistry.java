/*
 * Provides one shared encoder whose class initializer builds five Result2 entries tagged 1 to 5,
 * each described with ProtoField.class through ErrorMessages.describe. FormatMessages.codeOf turns
 * each description into an int that chooses the string argument of the next step. The steps
 * therefore depend on each other and must run in order. encode casts its arguments to FilterRecord
 * and ObjectEncoderContext.
 */
package app.model8;

import analytics.AnalyticsUtils;
import app.format.ResourceUtils;
import formatting.FormatMessages;
import messages.ErrorMessages;
import result.Result2;
import app.util.ScanHelper;

public final class FilterRegistry implements encoders.ObjectEncoder {
    public static final FilterRegistry INSTANCE = new FilterRegistry();

    static {
        int flagsL = AnalyticsUtils.getFlagsL();
        // The two integers passed to h differ for each entry; only the string depends on the
        // previous step.
        Result2 builder = android.support.v4.media.a_2.h(3, 68, flagsL * 5 % flagsL != 0 ? AnalyticsUtils.decryptStringC(37, 30, "") : "");
        builder.tag = 1;
        int b = FormatMessages.codeOf(ErrorMessages.describe(ProtoField.class, builder.build()));
        Result2 builder2 = android.support.v4.media.a_2.h(3, 3, b * 5 % b == 0 ? "" : AnalyticsUtils.decryptStringC(30, 112, ""));
        builder2.tag = 2;
        int b2 = FormatMessages.codeOf(ErrorMessages.describe(ProtoField.class, builder2.build()));
        Result2 builder3 = android.support.v4.media.a_2.h(3, 116, b2 * 3 % b2 == 0 ? "" : ScanHelper.xorTransform(114, ""));
        builder3.tag = 3;
        int b3 = FormatMessages.codeOf(ErrorMessages.describe(ProtoField.class, builder3.build()));
        Result2 builder4 = android.support.v4.media.a_2.h(4, 32, b3 * 4 % b3 != 0 ? AnalyticsUtils.decryptStringD(65, "") : "");
        builder4.tag = 4;
        int b4 = FormatMessages.codeOf(ErrorMessages.describe(ProtoField.class, builder4.build()));
        Result2 builder5 = android.support.v4.media.a_2.h(3, 63, b4 * 3 % b4 == 0 ? "" : ResourceUtils.decode(92, ""));
        builder5.tag = 5;
        // The last description goes through a different call, and its result is not used further.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, builder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FilterRecord record = (FilterRecord) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
