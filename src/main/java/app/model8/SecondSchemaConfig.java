/*
 * Singleton ValueEncoder for PhoneMessage values; static setup creates FieldTag properties with
 * tags 1, 2 and 3, one after another.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.util.KeyFactory;
import app.util.SdkHelper;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import errors.ErrorMessages;
import results.Result2;

public final class SecondSchemaConfig implements ValueEncoder {
    public static final SecondSchemaConfig INSTANCE = new SecondSchemaConfig();

    static {
        // Tags are assigned before each build() call. The count that SdkHelper.snapshotCount
        // returns for one property is used in the argument of the next builder, so these steps
        // must run in sequence.
        int flagsV = AppUtils.getFlagsV();
        Result2 builder = KeyFactory.newBuilder(6, (flagsV * 4) % flagsV == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(69, 126, ""));
        builder.tag = 1;
        int snapshotCount = SdkHelper.snapshotCount(ErrorMessages.createProperty(FieldTag.class, builder.build()));
        Result2 builder2 = KeyFactory.newBuilder(6, (snapshotCount * 5) % snapshotCount == 0 ? "" : TextHelper.decode(49, 78, ""));
        builder2.tag = 2;
        int snapshotCount2 = SdkHelper.snapshotCount(ErrorMessages.createProperty(FieldTag.class, builder2.build()));
        Result2 builder3 = KeyFactory.newBuilder(5, (snapshotCount2 * 3) % snapshotCount2 != 0 ? StringHelper.decode(120, "") : "");
        builder3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.createProperty(FieldTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a PhoneMessage and the context an EncoderContext, or the cast throws
        // ClassCastException.
        PhoneMessage phoneMessage = (PhoneMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
