/*
 * Provides a shared ObjectEncoder for LegacyRecord values. Its static block creates two Result2
 * objects directly, tags them 1 and 2, builds and annotates them against Descriptor, and takes the
 * int that ProtoJsonCodec.checksum returns for the first one as the divisor of the second
 * conditional.
 */
package app.model8;

import app.actions.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;
import app.script.ProtoJsonCodec;

public final class LegacyRegistrar implements ObjectEncoder {
    public static final LegacyRegistrar INSTANCE = new LegacyRegistrar();

    // Builds the descriptors for tags 1 and 2.
    static {
        // A nonzero count gives count * 5 % count == 0 without overflow, so 2 gives 10 % 2 = 0 and
        // the empty string is passed. A zero count throws ArithmeticException.
        int count = StringHelper.seed();
        // The value returned here is not used; the descriptor below starts from a newly
        // constructed Result2.
        StringHelper.decode(5, count * 5 % count == 0 ? "" : app.analytics3.AppUtils.decode(114, 54, ""));
        Result2 result = new Result2();
        result.tag = 1;
        // count2 is the divisor in the next conditional.
        int count2 = ProtoJsonCodec.checksum(ErrorMessages.annotate(Descriptor.class, result.build()));
        StringHelper.decode(4, count2 * 5 % count2 != 0 ? AppUtils.xorStringShifted(8, 28, "") : "");
        Result2 nextResult = new Result2();
        nextResult.tag = 2;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, nextResult.build()));
    }

    @Override
    public final void encode(Object legacyRecord, Object objectEncoderContext) {
        // Casting fails with ClassCastException for other argument types.
        LegacyRecord legacyRecord2 = (LegacyRecord)legacyRecord;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
